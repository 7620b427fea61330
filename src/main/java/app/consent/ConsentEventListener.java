package app.consent;

/**
 * Marks the activity that the consent form is shown on (MainActivity, through ads.AdEventListener);
 * the consent calls go through its ConsentManager.
 */
public interface ConsentEventListener {
}
