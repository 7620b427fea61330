/*
 * Read-write property delegate backed by SharedPreferences. The store comes from store2 the first
 * time either accessor runs and is reused afterwards. Reads map the store through reader, while
 * writes hand a fresh editor and the value to writer and then apply the edit. thisRef is never
 * consulted.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceProperty implements ReadWriteProperty {
    public final Lazy 				preferences;
    public final Function1 			reader;
    public final Function2 			writer;

    public PreferenceProperty(Function0 		store2,
                              Function1 			reader,
                              PrefDelegateFunction	writer)	{
        this.reader = reader;
        this.writer = writer;
        this.preferences = LazyKt.lazy(store2);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property,  "property");
        SharedPreferences value = (SharedPreferences) preferences.getValue();
        return reader.invoke(value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property,  "property");
        SharedPreferences.Editor editor = ((SharedPreferences) preferences.getValue()).edit();
        writer.invoke(editor, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getValue right after this sees the new value.
        editor.apply();
    }

}
