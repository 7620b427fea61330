package app.di;

import android.app.Application;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

public final class LocaleProvider extends Lambda implements Function0 {
    public final int kind;
    public final Application application;
    public final Preferences.Key preferenceKey;

    public LocaleProvider(Application application, Preferences.Key prefKey, int i) {
        super(0);
        this.kind = i;
        this.application = application;
        this.preferenceKey = prefKey;
    }

    /**
     * Both kinds run their loader through BuildersKt.runBlocking with EmptyCoroutineContext. Kind 0 must yield
     * a Locale and any other kind a Boolean, or the cast throws.
     */
    @Override
    public final Object invoke() {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        int i = this.kind;
        Preferences.Key prefKey = this.preferenceKey;
        Application application = this.application;
        // runBlocking is declared to throw InterruptedException, which Java must handle.
        try {
        switch (i) {
            case 0:
                return (Locale) BuildersKt.runBlocking(emptyContext, (scope, continuation) -> new LocaleLoader(application, prefKey).invoke(continuation));
            default:
                return (Boolean) BuildersKt.runBlocking(emptyContext, (scope, continuation) -> new LanguageLoader(application, prefKey).invoke(continuation));
        }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
