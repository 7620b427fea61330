package app.review;

/**
 * The in-app review service as the app-wide component hands it out (ReviewManager).
 */
public interface Provider {
}
