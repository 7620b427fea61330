package app.speech

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.collectLatest

suspend fun TtsSession.SpeechStateCollector(collector: SendChannel<Boolean>) {
    collector.trySend(tts.isSpeaking)

    // Every engine event restarts the check of the speaking state
    events.collectLatest {
        // A newer event cancels this poll, including its pending 500 ms wait.
        SpeakingStatusPoller(collector)
    }
}
