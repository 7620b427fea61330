package app.review;

/**
 * Gives access to the in-app review service.
 */
public interface ReviewHost {
    Provider getReviewProvider();
}
