package app.dict;

import app.reflect.ClassRefs;
import app.support.RuntimeSupport;
import tech.dravalia.voicenotes.MainActivity;

public final class HostInfo {
    public final String hostName;
    public final HostCallbacks host;
    public final int requestCode;

    /**
     * Needs the host's simple class name. It throws before any field is set when that name is
     * null.
     */
    public HostInfo(MainActivity activity, int actionRequestCode) {
        String name = ClassRefs.of(activity.getClass()).getSimpleName();
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        RuntimeSupport.checkParam(activity, "host");
        this.host = activity;
        this.requestCode = actionRequestCode;
        this.hostName = name;
    }
}
