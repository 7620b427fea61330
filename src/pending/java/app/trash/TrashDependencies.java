package app.trash;

import consent.ConsentManager;
import core.AppScope;
import di.AppComponent;
import events.EventBus;
import helpers.KotlinHelpers;
import kotlin.Lazy;
import kotlin.LazyKt;
import notes.NoteDispatcher;
import notes.NoteRepository;
import player.AudioPlayer;
import recorder.AudioRecorder;
import review.ReviewController;
import settings.AppSettings;
import settings.PreferenceAdapter;
import settings.SettingsStore;
import speech.SpeechRecognizer;
import storage.FileStorage;
import theme.ThemeProvider;

/**
 * Per-fragment component. Every AppComponent getter forwards to the app-wide component found from
 * the fragment, and the class adds a lazily created trash view model.
 */
public final class TrashDependencies implements AppComponent {
    public final AppComponent component;
    public final Lazy viewModelLazy;

    public TrashDependencies(TrashFragment trashFragment) {
        // Rejects a null fragment before the component lookup uses it.
        KotlinHelpers.checkParameter(trashFragment, "trashFragment");
        this.component = AppComponent.Companion.from(trashFragment);
        // Kind 1 selects the view model. getViewModel casts this lazy value to TrashViewModel.
        TrashModule viewModelProvider = new TrashModule(trashFragment, 1);
        this.viewModelLazy = LazyKt.lazy(viewModelProvider);
    }

    @Override
    public final AppScope getAppScope() {
        // The getters keep no copy, so each call asks the app-wide component again.
        return this.component.getAppScope();
    }

    @Override
    public final EventBus getEventBus() {
        return this.component.getEventBus();
    }

    @Override
    public final NoteRepository getNoteRepository() {
        return this.component.getNoteRepository();
    }

    @Override
    public final SettingsStore getSettingsStore() {
        return this.component.getSettingsStore();
    }

    @Override
    public final NoteDispatcher getNoteDispatcher() {
        return this.component.getNoteDispatcher();
    }

    @Override
    public final AppSettings getAppSettings() {
        return this.component.getAppSettings();
    }

    @Override
    public final FileStorage getFileStorage() {
        return this.component.getFileStorage();
    }

    @Override
    public final AudioPlayer getAudioPlayer() {
        return this.component.getAudioPlayer();
    }

    @Override
    public final PreferenceAdapter getPreferenceAdapter() {
        return this.component.getPreferenceAdapter();
    }

    @Override
    public final AudioRecorder getAudioRecorder() {
        return this.component.getAudioRecorder();
    }

    @Override
    public final SpeechRecognizer getSpeechRecognizer() {
        return this.component.getSpeechRecognizer();
    }

    @Override
    public final ThemeProvider getThemeProvider() {
        return this.component.getThemeProvider();
    }

    @Override
    public final ConsentManager getConsentManager() {
        return this.component.getConsentManager();
    }

    @Override
    public final ReviewController getReviewController() {
        return this.component.getReviewController();
    }
}
