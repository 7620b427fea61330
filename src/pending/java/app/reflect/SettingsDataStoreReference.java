package app.reflect;

import app.di.DataStores;
import app.reflect.model.ReflectedCallable;
import app.reflect.model.ReflectedProperty1;
import com.google.android.gms.internal.ads.kz0;

public final class SettingsDataStoreReference extends PropertyReferenceImpl implements ReflectedProperty1 {
    public SettingsDataStoreReference() {
        // Flag 1: top-level and not synthetic. The receiver is kz0.w.
        super(kz0.w, DataStores.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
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
