package app.speech;

/**
 * The speech engine as the app component hands it out. Callers cast it to SpeechEngine.
 */
public interface SpeechEngineApi {
}
