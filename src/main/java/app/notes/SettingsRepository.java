/*
 * Holds the app's settings. It reads the default list and note text sizes from integer resources,
 * exposes two text-size flows built on the DataStore data, and keeps a state object backed by the
 * SharedPreferences entry settings.fab_position. The three static keys name the DataStore entries
 * that the text-size and voice-recording actions write.
 */
package app.notes;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.core.DelegatingMutableState;
import app.core.ErrorToastHandler;
import app.core.FlowDelegates;
import app.core.PreferencesProvider;
import app.core.PrefsDelegates;
import app.di.ViewModelInitializers;
import kotlinx.coroutines.CoroutineScope;

import ru.babushkinanatoly.development.voicenotepad.R;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository implements Settings {
	public final DataStore<Preferences> dataStore;
	public final DelegatingMutableState fabPositionFlow;
	public final CoroutineScope scope;
	public final v0.x_2 settingsStore;
	public final SettingsFlow listTextSizeFlow;
	public final int defaultListTextSize;
	public final SettingsFlow noteTextSizeFlow;
	public final int defaultNoteTextSize;
	/**
	 * Boolean entry that ToggleVoiceRecOnNewNoteAction inverts; that action treats a missing value
	 * as true.
	 */
	public static final Preferences.Key<Boolean> startVoiceRecKey = new Preferences.Key<>("prefs.start_voice_rec_on_new_note");
	/**
	 * Integer entry written by SetListTextSizeAction.
	 */
	public static final Preferences.Key<Integer> listTextSizeKey = new Preferences.Key<>("prefs.note_list_text_size");
	/**
	 * Integer entry written by SetNoteTextSizeAction.
	 */
	public static final Preferences.Key<Integer> noteTextSizeKey = new Preferences.Key<>("prefs.note_text_size");

	public SettingsRepository(Application context, DataStore dataStore, SharedPreferences prefs, LifecycleCoroutineScopeImpl scope) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(prefs, "prefs");
		Intrinsics.checkNotNullParameter(scope, "scope");
		this.dataStore = dataStore;
		this.scope = scope;
		// Both defaults are read from resources once, at construction, and kept in final fields.
		this.defaultListTextSize = context.getResources().getInteger(R.integer.list_note_text_def_size);
		this.defaultNoteTextSize = context.getResources().getInteger(R.integer.note_text_def_size);
		this.settingsStore = new v0.x_2(dataStore.getData(), 12);
		// Index 0 or 1 selects the list or note text-size mapping in SettingsFlow. Each flow wraps
		// its own dataStore.getData() call.
		this.listTextSizeFlow = new SettingsFlow(dataStore.getData(), this, 0);
		this.noteTextSizeFlow = new SettingsFlow(dataStore.getData(), this, 1);
		// The provider wraps the SharedPreferences handed in, and the error handler wraps the
		// application context; both go to the delegate for settings.fab_position.
		PreferencesProvider provider = new PreferencesProvider(prefs, 7);
		ErrorToastHandler errorHandler = new ErrorToastHandler(context, 1);
		// FlowDelegates.toState turns the created delegate into the state object held in
		// fabPositionFlow.
		this.fabPositionFlow = FlowDelegates.toState(PrefsDelegates.createDelegate(provider, "settings.fab_position",errorHandler,  ViewModelInitializers.INIT_CHOICE, ViewModelInitializers.INIT_ENUM_ORDINAL, false));
	}
}
