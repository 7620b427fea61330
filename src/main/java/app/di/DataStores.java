/*
 * Holds the process-wide settings DataStore. It is a property delegate whose background work runs
 * on Dispatchers.IO under its own Job, together with the one KProperty it is read through,
 * SERIALIZERS[0], as ComponentFactory does.
 */
package app.di;

import app.datastore.PreferencesDataStoreDelegate;
import app.datastore.StoreDefaults;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;

import kotlin.reflect.KProperty;

import app.reflect.SettingsDataStoreReference;

import app.support.ContextOps;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class DataStores {
    public static final KProperty[] SERIALIZERS = {new SettingsDataStoreReference()};
    public static final PreferencesDataStoreDelegate DATA_STORE = new PreferencesDataStoreDelegate(StoreDefaults.DEFAULT, CoroutineScopeKt.CoroutineScope(ContextOps.plus(Dispatchers.getIO(), new JobImpl(null))));
}
