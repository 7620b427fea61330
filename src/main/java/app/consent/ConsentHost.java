package app.consent;

/**
 * Gives access to the app-wide consent service.
 */
public interface ConsentHost {
    ConsentManager getConsentProvider();
}
