package app.di;

import app.datastore.PreferencesDataStoreDelegate;
import app.datastore.StoreDefaults;

import app.dispatch.DispatcherSet;
import app.dispatch.JobHandle;

import app.reflect.PropertyRef;

import app.reflect.SettingsDataStoreReference;

import app.support.ContextOps;
import app.support.Support;

public abstract class DataStores {
    /**
     * ComponentFactory passes entry 0 of this array when reading DATA_STORE.
     */
    public static final PropertyRef[] SERIALIZERS = {new SettingsDataStoreReference()};
    /**
     * The store's scope combines the io dispatcher with a new JobHandle that has a null parent.
     */
    public static final PreferencesDataStoreDelegate DATA_STORE = new PreferencesDataStoreDelegate(StoreDefaults.DEFAULT, Support.scopeOf(ContextOps.plus(DispatcherSet.io, new JobHandle(null))));
}
