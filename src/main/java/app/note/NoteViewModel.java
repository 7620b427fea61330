/*
 * View model for one note screen. It forwards every AppComponent getter to an application-wide
 * component, builds a speech recognition controller on its own scope, and creates the
 * NoteEditorViewModel from saved state. The editor's state is read from the SavedStateHandle under
 * the editor class's qualified name and the inner key default_state. The same name is registered
 * with a StateSaver that writes that key back, so the state can be restored when the screen is
 * recreated.
 */
package app.note;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.consent.ConsentManager;
import app.di.AppComponent;
import app.dictionary.ActionCallback;
import app.dictionary.ActionHost;
import app.dictionary.AdHelper;
import app.langdialog.LangHost;
import app.welbetor.SpeechRecognitionController;
import app.notes.Settings;
import app.notes.NotesRepository;
import app.perms.PermsProvider;
import app.review.Provider;
import app.settings.SettingsProvider;
import app.recmode.RecModeProvider;
import app.media.MediaProvider;
import app.speech.SpeechEngineApi;
import app.ui.dispatch.OnDismissListener;
import coroutines.bridge.DragHelperCallback;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Reflection;

/**
 * Each of the thirteen get methods only forwards to delegate.
 */
public final class NoteViewModel extends ViewModel implements AppComponent {
    public final AppComponent delegate;
    public final SpeechRecognitionController flowHolder;
    public final NoteEditorViewModel noteModel;
    public final OnDismissListener progressEvent;

    public NoteViewModel(Long noteId, Application application, SavedStateHandle savedStateHandle) {
        // Must be set first, because getLangHost and the other getters used below read through
        // delegate.
        this.delegate = (AppComponent) AppComponent.DEFAULT.holder.getInstance(application);
        this.flowHolder = new SpeechRecognitionController(DragHelperCallback.viewModelScope(this), getLangHost());
        this.progressEvent = new OnDismissListener();
        // Kotlin gives a null qualifiedName only for local or anonymous classes; that case ends in
        // the throw below.
        String qualifiedName = Reflection.getOrCreateKotlinClass(NoteEditorViewModel.class).getQualifiedName();
        if (qualifiedName != null) {
            Bundle bundle = (Bundle) savedStateHandle.get(qualifiedName);
            // No saved bundle, or anything under default_state that is not a Bundle, passes null
            // to the editor.
            Object obj = bundle != null ? bundle.get("default_state") : null;
            NoteEditorViewModel noteEditorViewModel = new NoteEditorViewModel(noteId, DragHelperCallback.viewModelScope(this), getLicenseChecker(), getNoteStore(), getEngine(), getBackupManager(), obj instanceof Bundle ? (Bundle) obj : null);
            // Registered after construction, so each later save asks this editor for its current
            // state.
            savedStateHandle.setSavedStateProvider(qualifiedName, new StateSaver(noteEditorViewModel));
            this.noteModel = noteEditorViewModel;
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final ActionCallback getResourceProvider() {
        return this.delegate.getResourceProvider();
    }

    @Override
    public final Settings getBackupManager() {
        return this.delegate.getBackupManager();
    }

    @Override
    public final ActionHost getLicenseChecker() {
        return this.delegate.getLicenseChecker();
    }

    @Override
    public final NotesRepository getNoteStore() {
        return this.delegate.getNoteStore();
    }

    @Override
    public final AdHelper getSubscriptionStore() {
        return this.delegate.getSubscriptionStore();
    }

    @Override
    public final Provider getReviewProvider() {
        return this.delegate.getReviewProvider();
    }

    @Override
    public final ConsentManager getConsentProvider() {
        return this.delegate.getConsentProvider();
    }

    @Override
    public final SpeechEngineApi getEngine() {
        return this.delegate.getEngine();
    }

    @Override
    public final SettingsProvider getSettingsProvider() {
        return this.delegate.getSettingsProvider();
    }

    @Override
    public final PermsProvider getPermsProvider() {
        return this.delegate.getPermsProvider();
    }

    @Override
    public final LangHost getLangHost() {
        return this.delegate.getLangHost();
    }

    @Override
    public final RecModeProvider getRecModeProvider() {
        return this.delegate.getRecModeProvider();
    }

    @Override
    public final MediaProvider getMediaProvider() {
        return this.delegate.getMediaProvider();
    }
}
