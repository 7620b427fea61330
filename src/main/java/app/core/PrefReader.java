package app.core;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The read side of a preference property (createPref): the value stored under key, read through
 * reader, or the lazily computed default while nothing is stored. (The merged
 * app.settings2.SettingsGroupFunction kind 5 is this same reader.)
 */
public final class PrefReader extends Lambda implements Function1 {
    public final String key;
    public final Function2 reader;
    public final Lazy defaultValue;

    public PrefReader(String key, Function2 reader, Lazy defaultValue) {
        super(1);
        this.key = key;
        this.reader = reader;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object invoke(Object arg) {
        SharedPreferences preferences = (SharedPreferences) arg;
        Intrinsics.checkNotNullParameter(preferences, "$this$$receiver");
        // The reader is called only for keys already stored.
        if (!preferences.contains(key)) {
            return defaultValue.getValue();
        }
        return reader.invoke(preferences, key);
    }
}
