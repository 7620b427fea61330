/*
 * Lazy initializer that builds one of three services for AppComponentImpl, chosen by kind: 0 the
 * LangViewModel, 1 the NotesRepositoryImpl, and any other value the SettingsRepository. It reads
 * the component's fields at invoke time, not at construction. The fields it uses (backupPrefs,
 * dictionaryHost, lifecycleScope) must therefore be assigned before the lazy value is first
 * requested.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.Preferences;

import app.notes.SettingsRepository;

import app.notes.NotesRepositoryImpl;

import kotlin.jvm.internal.Lambda;

import androidx.datastore.core.DataStore;

import app.langdialog.LangViewModel;

public final class ComponentFactory extends Lambda implements Function0 {
    public final int kind;
    public final Application application;
    public final AppComponentImpl component;

    public ComponentFactory(Application application, AppComponentImpl appComponentImpl, int i) {
        super(0);
        this.kind = i;
        this.application = application;
        this.component = appComponentImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Application application = this.application;
        AppComponentImpl appComponentImpl = this.component;
        switch (i) {
            case 0:
                // These DataStore keys go to LocaleProvider: kind 0 loads a Locale from
                // "prefs.rec_lang" and kind 1 a Boolean from "prefs.show_rec_vars", each by
                // blocking the calling thread.
                Preferences.Key prefKey = new Preferences.Key("prefs.rec_lang");
                Preferences.Key prefKey2 = new Preferences.Key("prefs.show_rec_vars");
                // LangViewModel takes these key names by position, so their order must match its
                // parameter order; the trailing nulls fill its remaining parameters.
                return new LangViewModel(this.application, (SharedPreferences) appComponentImpl.backupPrefs.getValue(), "tech.dravalia.common.rec.DefaultRecHelper.recLang", "tech.dravalia.common.rec.DefaultRecHelper.showRecVars", "tech.dravalia.common.rec.DefaultRecHelper.recMode", "tech.dravalia.common.rec.DefaultRecHelper.askRecMode", "tech.dravalia.common.rec.DefaultRecHelper.keepScreenOn", "tech.dravalia.common.rec.DefaultRecHelper.disableSounds", "tech.dravalia.common.rec.DefaultRecHelper.muteMedia", "tech.dravalia.common.rec.DefaultRecHelper.insertSpaces", "tech.dravalia.common.rec.DefaultRecHelper.capitalize", "tech.dravalia.common.rec.DefaultRecHelper.favRecLangs", "tech.dravalia.common.rec.DefaultRecHelper.showRecLangPanel", "tech.dravalia.common.rec.DefaultRecHelper.useDictionary", "tech.dravalia.common.rec.DefaultRecHelper.dictRecords", new LocaleProvider(application, prefKey, 0), new LocaleProvider(application, prefKey2, 1), null, null, null, null, null, null, null, null, null, null, null);
            case 1:
                // The notes repository shares the component's single ActionHost instead of getting
                // its own.
                return new NotesRepositoryImpl(application, appComponentImpl.dictionaryHost);
            default:
                // The DataStore comes from the process-wide DataStores delegate, so every
                // SettingsRepository for this application reads the same store.
                return new SettingsRepository(application, (DataStore) DataStores.DATA_STORE.getValue(application, DataStores.SERIALIZERS[0]), (SharedPreferences) appComponentImpl.backupPrefs.getValue(), appComponentImpl.lifecycleScope);
        }
    }
}
