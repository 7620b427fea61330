/*
 * ViewModel that owns the notes screen's NavStateHolder and forwards every AppComponent getter to
 * the application-wide component. On creation it reads any Bundle saved under NavComponent's
 * qualified class name and takes its "default_state" entry if that is a NavModelSavedState. It
 * seeds the holder with that entry and viewModelScope. It then registers a NavStateProvider under
 * the same key, so the next save writes the holder's snapshot where the next construction looks
 * for it.
 */
package app.navigation;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.consent.ConsentManager;
import app.di.AppComponent;
import app.dictionary.ActionCallback;
import app.dictionary.ActionHost;
import app.dictionary.AdHelper;
import app.langdialog.LangHost;
import app.media.MediaProvider;
import app.notes.NotesRepository;
import app.notes.Settings;
import app.perms.PermsProvider;
import app.recmode.RecModeProvider;
import app.review.Provider;
import app.settings.SettingsProvider;
import app.speech.SpeechEngineApi;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Reflection;

public final class NavViewModel extends ViewModel implements AppComponent {
    public final AppComponent component;
    public final NavStateHolder state;

    public NavViewModel(Application application, SavedStateHandle savedStateHandle) {
        super();
        // Must be assigned before the holder is built, because getBackupManager, getNoteStore and
        // getLicenseChecker below read it.
        this.component = (AppComponent) AppComponent.DEFAULT.holder.getInstance(application);
        String key = Reflection.getOrCreateKotlinClass(NavComponent.class).getQualifiedName();
        if (key == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        
        Bundle bundle = (Bundle) savedStateHandle.get(key);
        Object savedStateObj = bundle != null ? bundle.get("default_state") : null;
        // A missing bundle, a missing entry or an entry of another type all leave savedStateData
        // null, and the holder then starts from its defaults.
        NavModelSavedState savedStateData = savedStateObj instanceof NavModelSavedState ? (NavModelSavedState) savedStateObj : null;

        NavStateHolder navStateHolder = new NavStateHolder(
                ViewModelKt.getViewModelScope(this),
                getBackupManager(),
                getNoteStore(),
                getLicenseChecker(),
                savedStateData
        );
        
        NavStateProvider provider = new NavStateProvider(navStateHolder);
        // The key written here is the one read above, which closes the save and restore loop.
        savedStateHandle.setSavedStateProvider(key, provider);
        this.state = navStateHolder;
    }

    @Override
    public final Provider getReviewProvider() {
        return component.getReviewProvider();
    }

    @Override
    public final ConsentManager getConsentProvider() {
        return component.getConsentProvider();
    }

    @Override
    public final SpeechEngineApi getEngine() {
        return component.getEngine();
    }

    @Override
    public final RecModeProvider getRecModeProvider() {
        return component.getRecModeProvider();
    }

    @Override
    public final MediaProvider getMediaProvider() {
        return component.getMediaProvider();
    }

    @Override
    public final ActionCallback getResourceProvider() {
        return component.getResourceProvider();
    }

    @Override
    public final Settings getBackupManager() {
        return component.getBackupManager();
    }

    @Override
    public final ActionHost getLicenseChecker() {
        return component.getLicenseChecker();
    }

    @Override
    public final NotesRepository getNoteStore() {
        return component.getNoteStore();
    }

    @Override
    public final AdHelper getSubscriptionStore() {
        return component.getSubscriptionStore();
    }

    @Override
    public final SettingsProvider getSettingsProvider() {
        return component.getSettingsProvider();
    }

    @Override
    public final PermsProvider getPermsProvider() {
        return component.getPermsProvider();
    }

    @Override
    public final LangHost getLangHost() {
        return component.getLangHost();
    }
}
