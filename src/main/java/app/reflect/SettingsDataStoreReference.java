package app.reflect;

import app.di.DataStores;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

public final class SettingsDataStoreReference extends PropertyReference1Impl {
    public SettingsDataStoreReference() {
        // Flag 1: top-level and not synthetic. The receiver is NO_RECEIVER.
        super(CallableReference.NO_RECEIVER, DataStores.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public final Object invoke(Object obj) {
        rejectCall();
        throw null;
    }

    /** Reading the property through this reference needs kotlin-reflect, which the app doesn't ship. */
    public final void rejectCall() {
        throw new KotlinReflectionNotSupportedError();
    }
}
