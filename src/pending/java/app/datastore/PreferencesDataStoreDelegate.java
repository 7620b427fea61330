package app.datastore;

import android.content.Context;

import c8.g_2;

import com.google.android.gms.internal.ads.al;

import app.functions.OneArgFunction;

import coroutines.bridge.w_2;

import java.util.List;

import n5.c_2;

import prefs.PreferencesStore;
import prefs.ProducerFactory;

import properties.PropertyDelegate;

import storage.DataStoreImpl;
import storage.MigrationList;

public final class PreferencesDataStoreDelegate implements PropertyDelegate {
    public volatile PreferencesStore dataStore;
    public final Object lock;
    public final OneArgFunction migrationsProvider;
    public final String name;
    public final w_2 scope;

    public PreferencesDataStoreDelegate(OneArgFunction oneArgFunction, w_2 coroutineScope) {
        this.migrationsProvider = oneArgFunction;
        this.scope = coroutineScope;
        this.lock = new Object();
        this.name = "user_preferences";
    }

    // Creates the preferences store once, under the lock, and reuses it afterwards.
    @Override
    public final Object getValue(Object obj, g_2 kProperty) {
        Context context = (Context) obj;
        c_2.r(context, "thisRef");
        c_2.r(kProperty, "property");
        PreferencesStore preferencesStore = this.dataStore;
        if (preferencesStore == null) {
            synchronized (this.lock) {
                if (this.dataStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    OneArgFunction oneArgFunction = this.migrationsProvider;
                    c_2.q(applicationContext, "applicationContext");
                    List migrations = (List) oneArgFunction.invoke(applicationContext);
                    w_2 coroutineScope = this.scope;
                    DataStoreAction fileProducer = new DataStoreAction(applicationContext, 0, this);
                    c_2.r(migrations, "migrations");
                    c_2.r(coroutineScope, "scope");
                    this.dataStore = new PreferencesStore(new DataStoreImpl(new ProducerFactory(0, fileProducer), c_2.N(new MigrationList(migrations, null)), new al(), coroutineScope));
                }
                preferencesStore = this.dataStore;
                c_2.o(preferencesStore);
            }
        }
        return preferencesStore;
    }
}
