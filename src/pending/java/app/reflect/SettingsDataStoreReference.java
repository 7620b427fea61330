package app.reflect;

import app.di.DataStores;
import app.reflect.model.ReflectedCallable;
import app.reflect.model.ReflectedProperty1;
import kotlin.jvm.internal.CallableReference;

public final class SettingsDataStoreReference extends PropertyReferenceImpl implements ReflectedProperty1 {
    public SettingsDataStoreReference() {
        // Flag 1: top-level and not synthetic. The receiver is NO_RECEIVER.
        super(CallableReference.NO_RECEIVER, DataStores.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        rejectCall();
        throw null;
    }

    @Override
    public final void rejectCall() {
        ((ReflectedProperty1) getReflected()).rejectCall();
    }
}
