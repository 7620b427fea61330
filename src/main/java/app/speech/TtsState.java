package app.speech;

/**
 * State of the read-aloud button: speaking, ready to speak, or unavailable.
 */
public enum TtsState {
    Speaking,
    Enabled,
    Disabled
}
