package app.args;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Fragment.argument(default) as Java callers see it (mask is the Kotlin default-argument mask): a
 * property kept in the fragment's arguments under its name, so it survives recreation; while the
 * arguments hold no value, defaultValue's result (or null) is read.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static PropertyDelegateProvider argument(Fragment fragment, Function0 defaultValue, int mask) {
        return (thisRef, property) -> new ReadWriteProperty<Fragment, Object>() {
            @Override
            public Object getValue(Fragment ref, KProperty<?> prop) {
                Bundle arguments = ref.getArguments();
                if (arguments != null && arguments.containsKey(prop.getName())) {
                    return arguments.get(prop.getName());
                }
                return defaultValue != null ? defaultValue.invoke() : null;
            }

            @Override
            public void setValue(Fragment ref, KProperty<?> prop, Object value) {
                Bundle arguments = ref.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                    ref.setArguments(arguments);
                }
                arguments.putAll(BundleKt.bundleOf(new Pair(prop.getName(), value)));
            }
        };
    }
}
