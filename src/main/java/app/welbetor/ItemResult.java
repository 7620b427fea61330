package app.welbetor;

/**
 * Phase of a continuous-recognition session: starting, listening (with the partial text so far)
 * or cancelling.
 */
public abstract class ItemResult {
}
