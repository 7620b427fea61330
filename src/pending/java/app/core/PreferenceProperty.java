package app.core;

import android.content.SharedPreferences;

import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.prefs.store.PreferencesLoader;
import app.settings2.SettingsGroupFunction;
import app.settings2.SettingsSource;

import base.LazyValue;

import delegates.ReadWriteProperty;

import properties.KProperty;

import runtime.Intrinsics;

public final class PreferenceProperty implements ReadWriteProperty {
    public final LazyValue 				preferences;
    public final OneArgFunction 			reader;
    public final TwoArgFunction 			writer;

    public PreferenceProperty(SettingsSource 		store2,
                              SettingsGroupFunction 			reader,
                              PrefDelegateFunction	writer)	{
        this.reader = reader;
        this.writer = writer;
        // The preferences load lazily on the first read or write, not when the property is built.
        PreferencesLoader lambdaFactory0 = new PreferencesLoader(1, store2);
        this.preferences = new LazyValue(lambdaFactory0);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property,  "property");
        SharedPreferences value = (SharedPreferences) preferences.getValue();
        // thisRef is ignored, so all owners share the same stored value.
        return reader.invoke(value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property,  "property");
        SharedPreferences.Editor editor = ((SharedPreferences) preferences.getValue()).edit();
        writer.invoke(editor, value);
        // apply() updates memory at once and writes to disk in the background; no success result
        // is reported.
        editor.apply();
    }

}
