package app.speech

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun TtsSession.SpeechStateCollector(collector: SendChannel<Boolean>) {
    collector.trySend(tts.isSpeaking)

    // Every engine event restarts the check of the speaking state
    events.collectLatest {
        // A newer event cancels this poll, including its pending 500 ms wait.
        SpeakingStatusPoller(collector)
    }
}

/**
 * The session's speaking flag: sent at once, then checked again after every engine event.
 */
fun TtsSession.speakingStatus(): Flow<Boolean> = channelFlow { SpeechStateCollector(this) }
