/*
 * Sends true at once if the engine is speaking, then its flag again after 500 ms.
 */
package app.speech

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

suspend fun TtsSession.SpeakingStatusPoller(collector: SendChannel<Boolean>) {
    if (tts.isSpeaking) {
        collector.trySend(true)
    }
    delay(500)
    collector.trySend(tts.isSpeaking)
}
