/*
 * Zero-argument supplier over one SharedPreferences. Kind 6 returns a new PreferencesWrapper
 * around it on each call, and every other kind returns the preferences object itself.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import storage.PreferencesWrapper;

public final class PreferencesProvider extends Lambda
        implements Function0 {

    public final int kind;
    public final SharedPreferences preferences;


    public PreferencesProvider(SharedPreferences preferences, int kind) {
        super(0);
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6: return new PreferencesWrapper(preferences);
            default:   return preferences;
        }
    }
}
