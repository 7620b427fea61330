/*
 * Gives access to the speech engine; SpeechHost and SpeechScreen both extend it.
 */
package app.speech;

public interface EngineOwner {
   SpeechEngineApi getEngine();
}
