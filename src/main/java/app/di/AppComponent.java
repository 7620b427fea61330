/*
 * Declares the app-wide service component as one interface. It joins the review, consent, speech
 * engine, recording mode and media hosts, and adds getters for the remaining services, so callers
 * depend on this type and not on how each service is built.
 */
package app.di;

import app.consent.ConsentHost;

import app.dictionary.ActionCallback;
import app.dictionary.ActionHost;
import app.dictionary.AdHelper;

import app.langdialog.LangHost;

import app.media.MediaHost;

import app.notes.NotesRepository;
import app.notes.Settings;

import app.perms.PermsProvider;

import app.recmode.RecHost;

import app.review.ReviewHost;

import app.settings.SettingsProvider;

import app.speech.EngineOwner;

public interface AppComponent extends ReviewHost, ConsentHost, EngineOwner, RecHost, MediaHost {
    /**
     * DEFAULT points at the SettingsHolder singleton, which callers use to reach the component
     * held by the Application.
     */
    public static final SettingsHolder DEFAULT = SettingsHolder.INSTANCE;

    ActionCallback getResourceProvider();

    Settings getBackupManager();

    ActionHost getLicenseChecker();

    NotesRepository getNoteStore();

    AdHelper getSubscriptionStore();

    SettingsProvider getSettingsProvider();

    PermsProvider getPermsProvider();

    LangHost getLangHost();
}
