/*
 * Supplies the trash screen's dependencies by wrapping the app-wide component and adding
 * trash-specific objects. The fragment creates one lazily, through the module of kind 0, and reads
 * its view model through it. Every interface getter forwards to the shared component. The view
 * model is built on first use through a second lazy value, and the snackbar helper is tied to the
 * fragment's activity.
 */
package app.trash;

import app.consent.ConsentManager;
import app.core.SnackbarHelper;
import app.core.SnackbarPresenter;
import app.di.AppComponent;
import app.dictionary.ActionCallback;
import app.dictionary.ActionHost;
import app.dictionary.AdHelper;
import helpers.KotlinHelpers;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.langdialog.LangHost;
import app.media.MediaProvider;
import app.notes.NotesRepository;
import app.notes.Settings;
import app.perms.PermsProvider;
import app.recmode.RecModeProvider;
import app.review.Provider;
import app.settings.SettingsProvider;
import app.speech.SpeechEngineApi;

public final class TrashDependencies implements AppComponent {
    public final AppComponent component;
    public final Lazy viewModelLazy;
    public final TrashFragment fragment;

    /**
     * Needs an attached fragment, because requireActivity throws otherwise. The shared component
     * is looked up from the application through the default holder. The view model is not built
     * here: its lazy value runs the module of kind 1 only when TrashFragment.getViewModel first
     * reads it.
     */
    public TrashDependencies(TrashFragment trashFragment) {
        KotlinHelpers.checkParameter(trashFragment, "trashFragment");
        this.component = (AppComponent) AppComponent.DEFAULT.holder.getInstance(trashFragment.requireActivity().getApplication());
        this.fragment = trashFragment;
        TrashModule viewModelProvider = new TrashModule(trashFragment, 1);
        this.viewModelLazy = LazyKt.lazy(viewModelProvider);
    }

    @Override
    public final Provider getReviewProvider() {
        // This and the getters below return whatever the app-wide component returns, so the trash
        // screen shares the same instances as the rest of the app.
        return this.component.getReviewProvider();
    }

    @Override
    public final ConsentManager getConsentProvider() {
        return this.component.getConsentProvider();
    }

    @Override
    public final NotesRepository getNoteStore() {
        return this.component.getNoteStore();
    }

    @Override
    public final Settings getBackupManager() {
        return this.component.getBackupManager();
    }

    @Override
    public final ActionHost getLicenseChecker() {
        return this.component.getLicenseChecker();
    }

    @Override
    public final SettingsProvider getSettingsProvider() {
        return this.component.getSettingsProvider();
    }

    @Override
    public final MediaProvider getMediaProvider() {
        return this.component.getMediaProvider();
    }

    @Override
    public final ActionCallback getResourceProvider() {
        return this.component.getResourceProvider();
    }

    @Override
    public final PermsProvider getPermsProvider() {
        return this.component.getPermsProvider();
    }

    @Override
    public final RecModeProvider getRecModeProvider() {
        return this.component.getRecModeProvider();
    }

    @Override
    public final SpeechEngineApi getEngine() {
        return this.component.getEngine();
    }

    @Override
    public final LangHost getLangHost() {
        return this.component.getLangHost();
    }

    @Override
    public final AdHelper getSubscriptionStore() {
        return this.component.getSubscriptionStore();
    }

    /** The snackbar helper (undo after a restore) for the fragment's activity, as NavFragmentComponent.get. */
    public final SnackbarHelper getNavHost() {
        // Builds a new presenter on each call rather than caching one, bound to the activity the
        // fragment is attached to at that moment.
        return new SnackbarPresenter(this.fragment.requireActivity());
    }
}
