package app.speech

import kotlinx.coroutines.flow.map

suspend fun SpeechEngine.TtsSessionCollector(session: TtsSession?) {
    // With a null session it returns at once without reading any request.
    if (session != null) {
        requests
            .map { toUtterance(it as SpeakRequest) }
            .collect { speak(session, it) }
    }
}
