package app.note;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.audio.AudioRecorder;
import app.consent.ConsentManager;
import app.di.AppComponent;
import app.dictionary.ActionCallback;
import app.dictionary.ActionHost;
import app.dictionary.AdHelper;
import app.holder.StateHolder;
import app.langdialog.LangHost;
import app.welbetor.SpeechRecognitionController;
import app.notes.BackupManager;
import app.notes.NoteStore;
import app.perms.PermissionChecker;
import app.review.ReviewManager;
import app.settings.SettingsStore;
import app.speech.SpeechComponent;
import app.ui.dispatch.OnDismissListener;
import coroutines.bridge.DragHelperCallback;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Reflection;

/**
 * Forwards every AppComponent getter to the component created from the application. It also builds
 * and restores the note's NoteEditorViewModel.
 */
public final class NoteViewModel extends ViewModel implements AppComponent {
    public final AppComponent delegate;
    public final SpeechRecognitionController flowHolder;
    public final NoteEditorViewModel noteModel;
    public final OnDismissListener progressEvent;

    public NoteViewModel(Long noteId, Application application, SavedStateHandle savedStateHandle) {
        this.delegate = (AppComponent) AppComponent.Companion.factory.create(application);
        // The controller and the note model below both receive this view model's scope, so they
        // share its lifetime.
        this.flowHolder = new SpeechRecognitionController(DragHelperCallback.viewModelScope(this), getLangHost());
        this.progressEvent = new OnDismissListener();
        // The note model's saved state is keyed by its class's qualified name. That name is null
        // only for local or anonymous classes, and the constructor then throws.
        String qualifiedName = Reflection.getOrCreateKotlinClass(NoteEditorViewModel.class).getQualifiedName();
        if (qualifiedName != null) {
            Bundle bundle = (Bundle) savedStateHandle.get(qualifiedName);
            // The earlier state is the Bundle stored under "default_state". A missing or
            // non-Bundle value leaves the model with null, so it starts fresh.
            Object obj = bundle != null ? bundle.get("default_state") : null;
            NoteEditorViewModel noteEditorViewModel = new NoteEditorViewModel(noteId, DragHelperCallback.viewModelScope(this), getLicenseChecker(), getNoteStore(), getSpeechComponent(), getBackupManager(), obj instanceof Bundle ? (Bundle) obj : null);
            // A StateSaver is put under the same key that was just read. Each save therefore feeds
            // the next restore.
            savedStateHandle.setSavedStateProvider(qualifiedName, new StateSaver(noteEditorViewModel));
            this.noteModel = noteEditorViewModel;
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public AudioRecorder getAudioRecorder() {
        return this.delegate.getAudioRecorder();
    }

    @Override
    public BackupManager getBackupManager() {
        return this.delegate.getBackupManager();
    }

    @Override
    public ConsentManager getConsentManager() {
        return this.delegate.getConsentManager();
    }

    @Override
    public ActionHost getLicenseChecker() {
        return this.delegate.getLicenseChecker();
    }

    @Override
    public LangHost getLangHost() {
        return this.delegate.getLangHost();
    }

    @Override
    public NoteStore getNoteStore() {
        return this.delegate.getNoteStore();
    }

    @Override
    public PermissionChecker getPermissionChecker() {
        return this.delegate.getPermissionChecker();
    }

    @Override
    public ReviewManager getReviewManager() {
        return this.delegate.getReviewManager();
    }

    @Override
    public ActionCallback getResourceProvider() {
        return this.delegate.getResourceProvider();
    }

    @Override
    public AdHelper getSubscriptionStore() {
        return this.delegate.getSubscriptionStore();
    }

    @Override
    public SpeechComponent getSpeechComponent() {
        return this.delegate.getSpeechComponent();
    }

    @Override
    public SettingsStore getSettingsStore() {
        return this.delegate.getSettingsStore();
    }

    @Override
    public StateHolder getStateHolder() {
        return this.delegate.getStateHolder();
    }
}
