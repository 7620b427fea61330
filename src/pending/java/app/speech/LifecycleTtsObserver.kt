package app.speech

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast

/**
 * Work is paused, not cancelled, while the lifecycle is below STARTED.
 */
suspend fun LifecycleOwner.LifecycleTtsObserver(engine: SpeechEngine) =
    whenStateAtLeast(Lifecycle.State.STARTED) { app.speech.TtsStateCollector() }
