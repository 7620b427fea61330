/*
 * Pairs a host activity with a request code and the activity's simple class name. The name is read
 * through Kotlin reflection before any field is set.
 */
package app.dict;

import tech.dravalia.voicenotes.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HostInfo {
    public final String hostName;
    public final HostCallbacks host;
    public final int requestCode;

    public HostInfo(MainActivity activity, int actionRequestCode) {
        // Anonymous and local classes have no simple name. In that case the constructor throws
        // IllegalArgumentException and nothing is stored.
        String name = Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName();
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Intrinsics.checkNotNullParameter(activity, "host");
        this.host = activity;
        this.requestCode = actionRequestCode;
        this.hostName = name;
    }
}
