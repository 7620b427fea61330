package app.trash;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.core.StateBundleSaver;
import app.di.AppComponent;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Reflection;

/**
 * Builds TrashViewModel together with its dependencies and keeps the selection across process
 * recreation through SavedStateHandle.
 */
public final class TrashViewModelFactoryViewModel extends ViewModel implements AppComponent {

    public final AppComponent component;

    public final TrashViewModel viewModel;

    public TrashViewModelFactoryViewModel(Application application, SavedStateHandle savedStateHandle) {
        super();
        AppComponent appComp = (AppComponent) AppComponent.DEFAULT.factory.create(application);
        this.component = appComp;
        // The class name is the key in SavedStateHandle. A class without a qualified name stops
        // construction here.
        String name = Reflection.getOrCreateKotlinClass(TrashViewModel.class).getQualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        BaseBundle bundle = (Bundle) savedStateHandle.get(name);
        TrashModelSavedState savedState = null;
        // Restores the selection only when "default_state" holds a TrashModelSavedState. Any other
        // value starts without saved state.
        if (bundle != null) {
            Object stored = bundle.get("default_state");
            if (stored instanceof TrashModelSavedState) {
                savedState = (TrashModelSavedState) stored;
            }
        }
        TrashViewModel model = new TrashViewModel(
                g8.x_2.R(this),
                this.getLicenseChecker(),
                this.getBackupManager(),
                this.getNoteStore(),
                savedState
        );
        // Registered under the same key that was read above, so the state saved next time is found
        // on restore.
        StateBundleSaver saver = new StateBundleSaver(model, 1);
        savedStateHandle.setSavedStateProvider(name, saver);
        this.viewModel = model;
    }

    @Override
    public final app.database.Database getDatabase() {
        return this.component.getDatabase();
    }

    @Override
    public final app.notes.NotesRepository getNoteStore() {
        return this.component.getNoteStore();
    }

    @Override
    public final app.dictionary.ActionHost getLicenseChecker() {
        return this.component.getLicenseChecker();
    }

    @Override
    public final app.notes.SettingsProvider getBackupManager() {
        return this.component.getBackupManager();
    }

    @Override
    public final app.dictionary.AdHelper getSubscriptionStore() {
        return this.component.getSubscriptionStore();
    }

    @Override
    public final app.speech.SpeechEngine getEngine() {
        return this.component.getEngine();
    }

    @Override
    public final app.review.ReviewManager getNotesStore() {
        return this.component.getNotesStore();
    }

    @Override
    public final app.dictionary.ActionCallback getResourceProvider() {
        return this.component.getResourceProvider();
    }

    @Override
    public final app.langdialog.LangHost getTracker() {
        return this.component.getTracker();
    }

    @Override
    public final app.settings.Analytics getAnalytics() {
        return this.component.getAnalytics();
    }

    @Override
    public final app.navigation.Navigator getNavigator() {
        return this.component.getNavigator();
    }

    @Override
    public final app.consent.LocaleProvider getLocale() {
        return this.component.getLocale();
    }

    @Override
    public final app.perms.FileStorage getFileStorage() {
        return this.component.getFileStorage();
    }
}
