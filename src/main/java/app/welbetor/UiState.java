package app.welbetor;

/**
 * An item a recognition session produced: recognized text variants or an error.
 */
public abstract class UiState {
}
