/*
 * Restarts request handling on each new engineState value, cancelling the handling of the previous
 * session.
 */
package app.speech

import kotlinx.coroutines.flow.collectLatest

suspend fun SpeechEngine.TtsStateCollector() =
    engineState.collectLatest {
        TtsSessionCollector(it)
    }
