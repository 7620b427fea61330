package app.speech;

/**
 * An engine event sent to the screen: EngineMarker when the engine fails, SpeakStatus with an
 * utterance's error code.
 */
public abstract class SpeechEvent {
}
