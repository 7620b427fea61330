package app.navigation;

import app.analytics.Analytics;
import app.core.Navigator;
import app.di.FragmentComponent;
import app.dictionary.ActionCallback;
import app.dictionary.ActionHost;
import app.dictionary.AdHelper;
import app.langdialog.LangHost;
import app.notes.NoteStore;
import app.notes.Settings;
import app.player.Player;
import app.purchases.PurchaseManager;
import app.recorder.Recorder;
import app.reminders.ReminderManager;
import app.speech.SpeechService;
import app.trash.TrashManager;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fragment-scoped component. Service getters forward to the component the factory makes for this
 * fragment, and the navigation state is added lazily on top.
 */
public final class NavFragmentComponent implements FragmentComponent {
    public final FragmentComponent component;
    public final Lazy stateLazy;

    public NavFragmentComponent(NavFragment fragment) {
        // A null fragment is rejected before the factory or the provider sees it.
        n5.c_2.r(fragment, "navFragment");
        this.component = FragmentComponent.FACTORY.create(fragment);
        // Mode 1 of the provider builds the state. Nothing is created until stateLazy is first
        // read.
        NotesViewModelProvider provider = new NotesViewModelProvider(fragment, 1);
        this.stateLazy = LazyKt.lazy(provider);
    }

    @Override
    public final Recorder getRecorder() {
        return component.getRecorder();
    }

    @Override
    public final NoteStore getNoteStore() {
        return component.getNoteStore();
    }

    @Override
    public final ActionHost getLicenseChecker() {
        return component.getLicenseChecker();
    }

    /**
     * Supplies the Navigator that NavFragment hands to its presenter.
     */
    @Override
    public final Navigator get() {
        return component.get();
    }

    @Override
    public final Settings getBackupManager() {
        return component.getBackupManager();
    }

    @Override
    public final AdHelper getSubscriptionStore() {
        return component.getSubscriptionStore();
    }

    @Override
    public final Player getPlayer() {
        return component.getPlayer();
    }

    @Override
    public final ReminderManager getReminderManager() {
        return component.getReminderManager();
    }

    @Override
    public final ActionCallback getResourceProvider() {
        return component.getResourceProvider();
    }

    @Override
    public final LangHost getLangHost() {
        return component.getLangHost();
    }

    @Override
    public final TrashManager getTrashManager() {
        return component.getTrashManager();
    }

    @Override
    public final SpeechService getSpeechService() {
        return component.getSpeechService();
    }

    @Override
    public final Analytics getAnalytics() {
        return component.getAnalytics();
    }

    @Override
    public final PurchaseManager getPurchaseManager() {
        return component.getPurchaseManager();
    }
}
