/*
 * Android ViewModel that builds one TrashViewModel in its own viewModelScope and forwards each
 * AppComponent getter shown here to the application's component. It restores the selection from
 * the SavedStateHandle bundle stored under TrashViewModel's qualified class name, reading the
 * default_state entry as a TrashModelSavedState. It then registers a StateBundleSaver wrapping the
 * new model under that same name. Because the inner model uses viewModelScope, its flows and
 * launched coroutines are cancelled when this ViewModel is cleared.
 */
package app.trash;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.core.StateBundleSaver;
import app.di.AppComponent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Reflection;

public final class TrashViewModelFactoryViewModel extends ViewModel implements AppComponent {

    public final AppComponent component;

    public final TrashViewModel viewModel;

    public TrashViewModelFactoryViewModel(Application application, SavedStateHandle savedStateHandle) {
        super();
        // Fetched from the application through AppComponent.DEFAULT's holder; each getter below
        // delegates to this one instance.
        AppComponent appComp = (AppComponent) AppComponent.DEFAULT.holder.getInstance(application);
        this.component = appComp;
        String name = Reflection.getOrCreateKotlinClass(TrashViewModel.class).getQualifiedName();
        // getQualifiedName is null for local or anonymous classes. The name is the key for both
        // reading and registering saved state, so a missing name stops construction.
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        BaseBundle bundle = (Bundle) savedStateHandle.get(name);
        TrashModelSavedState savedState = null;
        // On first start, or when the stored value is not a TrashModelSavedState, savedState stays
        // null and the selection starts empty.
        if (bundle != null) {
            Object stored = bundle.get("default_state");
            if (stored instanceof TrashModelSavedState) {
                savedState = (TrashModelSavedState) stored;
            }
        }
        TrashViewModel model = new TrashViewModel(
                ViewModelKt.getViewModelScope(this),
                this.getLicenseChecker(),
                this.getBackupManager(),
                this.getNoteStore(),
                savedState
        );
        // The model must exist before registration, since the saver wraps it and the same name key
        // is reused.
        StateBundleSaver saver = new StateBundleSaver(model, 1);
        savedStateHandle.setSavedStateProvider(name, saver);
        this.viewModel = model;
    }

    @Override
    public final app.dictionary.ActionCallback getResourceProvider() {
        return this.component.getResourceProvider();
    }

    @Override
    public final app.notes.Settings getBackupManager() {
        return this.component.getBackupManager();
    }

    @Override
    public final app.dictionary.ActionHost getLicenseChecker() {
        return this.component.getLicenseChecker();
    }

    @Override
    public final app.notes.NotesRepository getNoteStore() {
        return this.component.getNoteStore();
    }

    @Override
    public final app.dictionary.AdHelper getSubscriptionStore() {
        return this.component.getSubscriptionStore();
    }

    @Override
    public final app.review.Provider getReviewProvider() {
        return this.component.getReviewProvider();
    }

    @Override
    public final app.consent.ConsentManager getConsentProvider() {
        return this.component.getConsentProvider();
    }

    @Override
    public final app.speech.SpeechEngineApi getEngine() {
        return this.component.getEngine();
    }

    @Override
    public final app.settings.SettingsProvider getSettingsProvider() {
        return this.component.getSettingsProvider();
    }

    @Override
    public final app.perms.PermsProvider getPermsProvider() {
        return this.component.getPermsProvider();
    }

    @Override
    public final app.langdialog.LangHost getLangHost() {
        return this.component.getLangHost();
    }

    @Override
    public final app.recmode.RecModeProvider getRecModeProvider() {
        return this.component.getRecModeProvider();
    }

    @Override
    public final app.media.MediaProvider getMediaProvider() {
        return this.component.getMediaProvider();
    }
}
