/*
 * Application that builds its AppComponentImpl in onCreate and hands it out through
 * getAppComponent, which returns null if called before onCreate has run.
 */
package tech.dravalia.voicenotes;

import android.app.Application;

import core.AppComponentProvider;

import app.di.AppComponent;
import app.di.AppComponentImpl;

public final class App extends Application implements AppComponentProvider {
    public AppComponent appComponent;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.appComponent = new AppComponentImpl(this);
    }

    @Override
    public final AppComponent getAppComponent() {
        return this.appComponent;
    }
}
