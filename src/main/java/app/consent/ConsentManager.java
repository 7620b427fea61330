package app.consent;

/**
 * The app-wide consent service as the component hands it out (AppComponent.getConsentProvider);
 * ConsentHelper is the one implementation.
 */
public interface ConsentManager {
}
