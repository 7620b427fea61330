/*
 * Speaks each request received from events on the given session; a null session returns at once.
 */
package app.speech

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun SpeechEngine.TtsSessionCollector(session: TtsSession?) {
    if (session != null) {
        events.receiveAsFlow()
            .map { toUtterance(it as SpeakRequest) }
            .collect { speak(session, it) }
    }
}
