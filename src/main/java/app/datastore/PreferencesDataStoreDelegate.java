/*
 * Supplies a preferences DataStore lazily, as a read-only Kotlin property delegate on a Context.
 * The first getValue call builds the store from the migrations the provider returns for the
 * application context, the coroutine scope from the constructor, and a file derived from the fixed
 * name. Each later call returns that same instance, whatever Context is passed.
 */
package app.datastore;

import android.content.Context;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;


import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesDataStoreDelegate implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile, so a thread reading it outside the lock sees the store fully published once
     * another thread has assigned it.
     */
    public volatile DataStore<Preferences> dataStore;
    public final Object lock;
    /**
     * Called once, when the store is created, with the application context, and returns the list
     * of migrations.
     */
    public final Function1 migrationsProvider;
    public final String name;
    public final CoroutineScope scope;

    public PreferencesDataStoreDelegate(Function1 oneArgFunction, CoroutineScope coroutineScope) {
        this.migrationsProvider = oneArgFunction;
        this.scope = coroutineScope;
        this.lock = new Object();
        // The name is fixed here rather than taken from the caller.
        this.name = "user_preferences";
    }

    // Creates the preferences store once, under the lock, and reuses it afterwards.
    @Override
    public final DataStore<Preferences> getValue(Context context, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Unlocked fast path: once the store exists, no locking happens.
        DataStore<Preferences> preferencesStore = this.dataStore;
        if (preferencesStore == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so two threads that both saw null create only one
                // store.
                if (this.dataStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    Function1 oneArgFunction = this.migrationsProvider;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List migrations = (List) oneArgFunction.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    // The file is files/datastore/<name>.preferences_pb of the application context.
                    Function0 fileProducer = () -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, this.name);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                    // The null first argument gives the factory no corruption handler.
                    this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, coroutineScope, fileProducer);
                }
                // Read back from the field, so a thread that lost the race returns the store the
                // winner created.
                preferencesStore = this.dataStore;
                Intrinsics.checkNotNull(preferencesStore);
            }
        }
        return preferencesStore;
    }
}
