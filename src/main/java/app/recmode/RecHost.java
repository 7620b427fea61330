package app.recmode;

/**
 * Gives access to the recording-mode store.
 */
public interface RecHost {
    RecModeProvider getRecModeProvider();
}
