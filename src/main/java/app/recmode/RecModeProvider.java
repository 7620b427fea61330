package app.recmode;

/**
 * The recording-mode store as the component hands it out (RecModeStore).
 */
public interface RecModeProvider {
}
