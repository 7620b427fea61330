/*
 * Builds and holds every service behind AppComponent for one Application, scoped to the process
 * lifecycle. Some services are created eagerly in the constructor; others are wrapped in kotlin
 * Lazy and built only on the first getter call, and the getters return or unwrap them. Constructor
 * order matters: the preferences, the lifecycle scope and the ActionHost must exist before the
 * review, consent and ad services that take them. The ComponentFactory lazies receive this and
 * read its fields only when first evaluated.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

import app.billing.BillingManager;
import app.billing.BillingRepository;

import app.helpers.Helpers;

import app.langdialog.LangHost;
import app.langdialog.LangViewModel;

import app.notes.SettingsRepository;
import app.notes.Settings;
import app.notes.NotesRepositoryImpl;

import app.settings2.ActionCallbackFactory;

import app.listener.ListenerDisposer;

import ads.AdManager;

import app.dictionary.ActionHost;
import app.dictionary.AdHelper;
import app.dictionary.ActionCallback;

import app.consent.ConsentHelper;
import app.consent.ConsentManager;

import app.settings.ThemeSettings;
import app.settings.SettingsProvider;

import app.perms.PermsManager;
import app.perms.PermsProvider;

import app.speech.SpeechEngineApi;
import app.speech.SpeechEngine;

import app.media.DefaultMediaProvider;
import app.media.MediaProvider;

import app.recmode.RecModeProvider;
import app.recmode.RecModeStore;

import app.review.Provider;
import app.review.ReviewManager;

import app.datastore.DataStoreAction;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponentImpl implements AppComponent {
    /**
     * backupPrefs opens the "backup_prefs" file (BackupPrefsProvider kind 0); defaultPrefs below
     * opens "no_backup_prefs" (kind 1).
     */
    public final Lazy backupPrefs;
    public final Lazy defaultPrefs;
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    public final Lazy backupManager;
    public final ReviewManager reviewManager;
    public final ActionHost dictionaryHost;
    public final Lazy licenseChecker;
    public final ConsentHelper consentHelper;
    public final AdHelper adHelper;
    public final ThemeSettings settingsStore;
    public final PermsManager permsManager;
    public final Lazy syncService;
    public final Lazy storage;
    public final Lazy dictionary;
    public final Lazy recorderHelper;
    public final RecModeStore recModeStore;

    public AppComponentImpl(Application application) {
        // The process-wide lifecycle owner is used, so lifecycle-bound services here follow the
        // whole process and not any one activity.
        LifecycleOwner processOwner = ProcessLifecycleOwner.Companion.get();
        Lifecycle lifecycle = processOwner.getLifecycle();
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        BackupPrefsProvider backupPrefsProvider = new BackupPrefsProvider(application, 0);
        this.backupPrefs = LazyKt.lazy(backupPrefsProvider);
        BackupPrefsProvider backupPrefsProvider2 = new BackupPrefsProvider(application, 1);
        this.defaultPrefs = LazyKt.lazy(backupPrefsProvider2);
        // The scope must be assigned before the billing manager below, and ComponentFactory later
        // reads it to build the SettingsRepository.
        this.lifecycleScope = Helpers.lifecycleScopeOf(lifecycle);
        // Kind 2 reaches ComponentFactory's default branch, so this lazy yields the
        // SettingsRepository that getBackupManager returns.
        ComponentFactory backupManagerFactory = new ComponentFactory(application, this, 2);
        this.backupManager = LazyKt.lazy(backupManagerFactory);
        // Reading defaultPrefs here opens the no_backup_prefs file during construction; the review
        // manager, ad manager, ad helper and RecModeStore all share this one instance.
        this.reviewManager = new ReviewManager(application, (SharedPreferences) this.defaultPrefs.getValue(), lifecycle);
        // The ActionHost wraps a BillingManager on the process scope with the single product id
        // "remove_ads". Its purchaseState() feeds the consent and ad services built next, so it
        // must come first.
        this.dictionaryHost = new ActionHost(application, new BillingManager(this.lifecycleScope, new BillingRepository(application, processOwner, "YOUR_LICENSE_PUBLIC_KEY", false), SetsKt.setOf("remove_ads")));
        // Kind 1 builds a NotesRepositoryImpl on first use; getNoteStore unwraps it from this
        // field.
        ComponentFactory licenseFactory = new ComponentFactory(application, this, 1);
        this.licenseChecker = LazyKt.lazy(licenseFactory);
        this.consentHelper = new ConsentHelper(application, this.dictionaryHost.purchaseState(), processOwner, false);
        // The AdManager takes consentHelper.getAdsAllowed() and the purchase state, so
        // consentHelper must already be assigned.
        this.adHelper = new AdHelper(new AdManager(application, processOwner, (SharedPreferences) this.defaultPrefs.getValue(), this.consentHelper.getAdsAllowed(), this.dictionaryHost.purchaseState(), false), (SharedPreferences) this.defaultPrefs.getValue());
        // Loads "backup_prefs" eagerly, since ThemeSettings needs it at construction (it applies the
        // stored theme).
        this.settingsStore = new ThemeSettings((SharedPreferences) this.backupPrefs.getValue());
        this.permsManager = new PermsManager(application, lifecycle);
        // Yields the DefaultMediaProvider that getMediaProvider casts to; built on first call.
        ListenerDisposer listenerDisposer = new ListenerDisposer(application, lifecycle, this, 5);
        this.syncService = LazyKt.lazy(listenerDisposer);
        // Yields the SpeechEngine that getEngine casts to; built on first call.
        DataStoreAction dataStoreAction = new DataStoreAction(application, 13, lifecycle);
        this.storage = LazyKt.lazy(dataStoreAction);
        // Kind 0 builds the LangViewModel returned by getLangHost.
        ComponentFactory dictionaryFactory = new ComponentFactory(application, this, 0);
        this.dictionary = LazyKt.lazy(dictionaryFactory);
        // Yields the ActionCallback returned by getResourceProvider.
        ActionCallbackFactory actionCallbackFactory = new ActionCallbackFactory(16, this);
        this.recorderHelper = LazyKt.lazy(actionCallbackFactory);
        this.recModeStore = new RecModeStore((SharedPreferences) this.defaultPrefs.getValue());
    }

    /**
     * Lazy-backed getters build their value on the first call and return the same object
     * afterwards; kotlin lazy synchronizes by default, so concurrent first calls still build it
     * once.
     */
    @Override // app.di.AppComponent
    public final ActionCallback getResourceProvider() {
        return (ActionCallback) this.recorderHelper.getValue();
    }

    /**
     * Declared to return Settings but hands out the concrete SettingsRepository built by
     * ComponentFactory kind 2.
     */
    @Override // app.di.AppComponent
    public final Settings getBackupManager() {
        return (SettingsRepository) this.backupManager.getValue();
    }

    /**
     * Returns the eager ActionHost, the same instance that consent, ads and the notes repository
     * were given.
     */
    @Override // app.di.AppComponent
    public final ActionHost getLicenseChecker() {
        return this.dictionaryHost;
    }

    /**
     * Narrows the return type to NotesRepositoryImpl, the value held in the field named
     * licenseChecker.
     */
    @Override // app.di.AppComponent
    public final NotesRepositoryImpl getNoteStore() {
        return (NotesRepositoryImpl) this.licenseChecker.getValue();
    }

    @Override // app.di.AppComponent
    public final AdHelper getSubscriptionStore() {
        return this.adHelper;
    }

    @Override
    public final SpeechEngineApi getEngine() {
        return (SpeechEngine) this.storage.getValue();
    }

    @Override
    public final Provider getReviewProvider() {
        return this.reviewManager;
    }

    @Override
    public final LangHost getLangHost() {
        return (LangViewModel) this.dictionary.getValue();
    }

    /**
     * Eager services such as this one are returned directly, with no construction on call.
     */
    @Override
    public final SettingsProvider getSettingsProvider() {
        return this.settingsStore;
    }

    @Override
    public final MediaProvider getMediaProvider() {
        return (DefaultMediaProvider) this.syncService.getValue();
    }

    @Override
    public final RecModeProvider getRecModeProvider() {
        return this.recModeStore;
    }

    @Override
    public final ConsentManager getConsentProvider() {
        return this.consentHelper;
    }

    @Override
    public final PermsProvider getPermsProvider() {
        return this.permsManager;
    }
}
