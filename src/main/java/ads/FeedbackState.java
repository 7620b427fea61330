package ads;

/**
 * What AdManager.initialize gives: Purchased (ads removed), NoConsent, or Success with the ad
 * request to load ads with.
 */
public abstract class FeedbackState {
}
