/*
 * Combines the result-provider role with access to the speech engine.
 */
package app.speech;

import app.core.ResultProvider;

public interface SpeechScreen extends ResultProvider, EngineOwner {
}
