/*
 * Combines component callbacks with access to the speech engine.
 */
package app.speech;

import android.content.ComponentCallbacks;

public interface SpeechHost extends ComponentCallbacks, EngineOwner {
}
