package app.di;

import android.app.Application;

import java.util.Locale;

import app.coroutines.EmptyContext;

import app.functions.NoArgFunction;

import app.prefs.store.PrefKey;

import app.reflect.LambdaBase;

import app.support.Support;

public final class LocaleProvider extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final Application application;
    public final PrefKey preferenceKey;

    public LocaleProvider(Application application, PrefKey prefKey, int i) {
        super(0);
        this.kind = i;
        this.application = application;
        this.preferenceKey = prefKey;
    }

    /**
     * Both kinds run their loader through Support.runBlocking with EmptyContext. Kind 0 must yield
     * a Locale and any other kind a Boolean, or the cast throws.
     */
    @Override
    public final Object invoke() {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        int i = this.kind;
        PrefKey prefKey = this.preferenceKey;
        Application application = this.application;
        switch (i) {
            case 0:
                return (Locale) Support.runBlocking(emptyContext, new LocaleLoader(application, prefKey, null));
            default:
                return (Boolean) Support.runBlocking(emptyContext, new LanguageLoader(application, prefKey, null));
        }
    }
}
