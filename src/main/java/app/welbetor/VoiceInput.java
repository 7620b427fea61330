package app.welbetor;

/**
 * Continuous voice input: the recognition controller the note screen drives.
 */
public interface VoiceInput {
}
