/*
 * Builds PreferenceProperty delegates that bind one SharedPreferences key to a typed value. Each
 * factory pairs four pieces with the same kind number (0 boolean, 1 int, 2 long, 3 string): a
 * PreferencesProvider that yields SharedPreferences, a ThunkCall that supplies the default, a
 * PrefDelegateFunction reader and a PrefSetter writer. createPref assembles them. The only shared
 * state is delegateProperties, the single KProperty handed to the delegate's get and set.
 */
package app.core;

import android.content.SharedPreferences;

import app.datastore.ArgFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import app.review2.KindedFunction;
import app.review2.ReviewKind;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public abstract class PrefsDelegates {
    public static final KProperty[] delegateProperties;

    static {
        // The property reference exists so getValue and setValue receive a KProperty; createPref
        // always passes element 0.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference0Impl reference = new MutablePropertyReference0Impl(PrefsDelegates.class, "pref", "<v#2>", 1);
        properties[0] = Reflection.mutableProperty0(reference);
        delegateProperties = properties;
        new LinkedHashSet<>();
    }

    /**
     * z decides whether an already stored value is read and written back once at creation. The
     * Function0, wrapped in KindedFunction and ThunkCall, becomes the lazily evaluated default
     * source.
     */
    public static final PreferenceProperty booleanPref(SharedPreferences sharedPreferences, String str, boolean z, Function0 singleArgFunction) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        return createPref(
                new PreferencesProvider(sharedPreferences, 0),
                str,
                new ThunkCall(new KindedFunction(2, singleArgFunction), str, 0),
                new PrefDelegateFunction(ArgFunction.UNBOX_BOOLEAN, str, 0),
                new PrefSetter(0, ArgFunction.UNBOX_BOOLEAN_DEFAULT),
                z);
    }

    /**
     * Int preference with ReviewKind.INT_DEFAULT as the default source and no re-store. The key is
     * not null-checked here, but createDelegate checks it.
     */
    public static PreferenceProperty intPref(SharedPreferences sharedPreferences, String str) {
        ReviewKind defaults = ReviewKind.INT_DEFAULT;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        return createDelegate(
                new PreferencesProvider(sharedPreferences, 2),
                str,
                new KindedFunction(3, defaults),
                SettingsDelegateKind.NUMBER_TO_INT,
                SettingsDelegateKind.NUMBER_TO_INT_SECOND,
                false);
    }

    /**
     * Int-kind factory: the three functions become the default source, the reader transform and
     * the writer converter. The reader transform must be a Lambda because of the cast.
     */
    public static final PreferenceProperty createDelegate(PreferencesProvider preferencesProvider, String str, Function1 singleArgFunction, Function1 singleArgFunction2, Function1 singleArgFunction3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return createPref(
                preferencesProvider,
                str,
                new ThunkCall(singleArgFunction, str, 1),
                new PrefDelegateFunction((Lambda) singleArgFunction2, str, 1),
                new PrefSetter(1, singleArgFunction3),
                z);
    }

    /**
     * Long counterpart of intPref. It builds the kind 2 pieces inline instead of through a helper,
     * and never re-stores.
     */
    public static PreferenceProperty longPref(SharedPreferences sharedPreferences, String str) {
        ReviewKind defaults = ReviewKind.LONG_DEFAULT;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        PreferencesProvider preferencesProvider = new PreferencesProvider(sharedPreferences, 4);
        KindedFunction kindedFunction = new KindedFunction(4, defaults);
        return createPref(
                preferencesProvider,
                str,
                new ThunkCall(kindedFunction, str, 2),
                new PrefDelegateFunction(SettingsDelegateKind.NUMBER_TO_LONG, str, 2),
                new PrefSetter(2, SettingsDelegateKind.NUMBER_TO_LONG_SECOND),
                false);
    }

    public static final PreferenceProperty createPref(PreferencesProvider preferencesProvider, String str, ThunkCall thunkCall, PrefDelegateFunction prefDelegateFunction, PrefSetter prefSetter, boolean z) {
        // LazyKt.lazy uses synchronized initialization, so the default and the SharedPreferences
        // are each computed at most once, on first use, even across threads.
        Lazy synchronizedLazyImpl = LazyKt.lazy(thunkCall);
        Lazy synchronizedLazyImpl2 = LazyKt.lazy(preferencesProvider);
        // The delegate gets a getter for SharedPreferences, a PrefReader combining the key, the
        // reader and the lazy default, and the PrefSetter wrapped as a kind 4
        // PrefDelegateFunction, so writes use the same key.
        PreferenceProperty preferenceDelegateImpl = new PreferenceProperty(
                (Function0) synchronizedLazyImpl2::getValue,
                new PrefReader(str, prefDelegateFunction, synchronizedLazyImpl),
                new PrefDelegateFunction(prefSetter, str, 4));
        // Re-store an existing value so it passes through the delegate once
        if (z && ((SharedPreferences) synchronizedLazyImpl2.getValue()).contains(str)) {
            KProperty[] properties = delegateProperties;
            // Reading with a null receiver and writing the same value back sends it through the
            // setter's converter. The contains check forces the SharedPreferences lazy, but only
            // when z is true; otherwise nothing is touched at construction.
            Object value = preferenceDelegateImpl.getValue(null, properties[0]);
            preferenceDelegateImpl.setValue(null, properties[0], value);
        }
        return preferenceDelegateImpl;
    }

    /**
     * Returns the lazy's SharedPreferences, creating it on the first call.
     */
    public static final SharedPreferences getPreferences(Lazy lazy) {
        return (SharedPreferences) lazy.getValue();
    }

    /**
     * Same as createDelegate but with kind 3, so the reader fetches a string and hands it to the
     * transform.
     */
    public static final PreferenceProperty enumPref(PreferencesProvider preferencesProvider, String str, Function1 singleArgFunction, Function1 singleArgFunction2, Function1 singleArgFunction3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return createPref(
                preferencesProvider,
                str,
                new ThunkCall(singleArgFunction, str, 3),
                new PrefDelegateFunction((Lambda) singleArgFunction2, str, 3),
                new PrefSetter(3, singleArgFunction3),
                z);
    }
}
