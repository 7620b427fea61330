/*
 * Runs the engine's state collector only while this lifecycle is at least STARTED.
 */
package app.speech

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

suspend fun Lifecycle.LifecycleTtsObserver(engine: SpeechEngine) =
    whenStateAtLeast(Lifecycle.State.STARTED) { engine.TtsStateCollector() }
