/*
 * Gives the notes screen its services through a fragment-scoped object. The constructor fetches
 * the application-wide AppComponent from AppComponent.DEFAULT.holder, and each AppComponent getter
 * returns that component's result unchanged. Two members add fragment-specific behavior: get,
 * which builds a SnackbarPresenter on the current activity, and stateLazy, which
 * NavFragment.getState reads.
 */
package app.navigation;

import app.consent.ConsentManager;
import app.core.SnackbarHelper;
import app.core.SnackbarPresenter;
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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment-scoped component. Service getters forward to the application-wide AppComponent, the
 * snackbar helper is made for the fragment's activity, and the navigation state is added lazily
 * on top.
 */
public final class NavFragmentComponent implements AppComponent {
    /**
     * Fetched once in the constructor; every overridden getter delegates to it.
     */
    public final AppComponent component;
    public final NavFragment fragment;
    /**
     * Built from a NotesViewModelProvider given the fragment and 1 on first getValue; NavFragment
     * casts the value to NavComponent and then to NavStateHolder.
     */
    public final Lazy stateLazy;

    public NavFragmentComponent(NavFragment fragment) {
        // Checked before requireActivity, which throws IllegalStateException if the fragment is
        // not attached to an activity, so the component can only be created once the fragment is
        // attached.
        Intrinsics.checkNotNullParameter(fragment, "navFragment");
        this.component = (AppComponent) AppComponent.DEFAULT.holder.getInstance(fragment.requireActivity().getApplication());
        this.fragment = fragment;
        NotesViewModelProvider provider = new NotesViewModelProvider(fragment, 1);
        this.stateLazy = LazyKt.lazy(provider);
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

    /**
     * Supplies the snackbar helper that NavFragment hands to its presenter.
     */
    public final SnackbarHelper get() {
        // Each call creates a new SnackbarPresenter for the activity the fragment has at that
        // moment; it throws if the fragment is detached.
        return new SnackbarPresenter(fragment.requireActivity());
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
