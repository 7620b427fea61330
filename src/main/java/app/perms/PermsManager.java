package app.perms;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

/**
 * App-wide permissions service, built at once by the component with the process lifecycle.
 */
public final class PermsManager implements PermsProvider {
    public final Application application;
    public final Lifecycle lifecycle;

    public PermsManager(Application application, Lifecycle lifecycle) {
        this.application = application;
        this.lifecycle = lifecycle;
    }
}
