package app.media;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

/**
 * App-wide media provider, built lazily by the component (ListenerDisposer kind 5).
 */
public final class DefaultMediaProvider implements MediaProvider {
    public final Application application;
    public final Lifecycle lifecycle;

    public DefaultMediaProvider(Application application, Lifecycle lifecycle) {
        this.application = application;
        this.lifecycle = lifecycle;
    }
}
