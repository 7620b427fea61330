/*
 * Follows the latest non-null session's speaking flag, drops repeats, and calls onSpeakingChanged
 * for each change, cancelling an unfinished call when a newer value arrives.
 */
package app.speech

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun SpeechEngine.TtsFlowCollector() =
    engineState.filterNotNull()
        .flatMapLatest { it.speakingStatus() }
        .distinctUntilChanged()
        .collectLatest { onSpeakingChanged(it) }
