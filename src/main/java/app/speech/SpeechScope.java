package app.speech;

/**
 * A progress event of one utterance (start, done, stop, error), keyed by utterance id.
 */
public abstract class SpeechScope {
}
