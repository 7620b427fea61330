/*
 * Starts a TextToSpeech engine, suspends until its init callback arrives, wraps it in a TtsSession
 * and publishes that session into engineState under lock. If the engine fails to start or the
 * session cannot be built, the engine is shut down and engineMissing is signalled.
 */
package app.speech

import android.speech.tts.TextToSpeech
import app.core.signal
import common.reportError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun SpeechEngine.TtsEngineInitializer(scope: CoroutineScope) {
    // Suspends until the engine reports its init status; null when it did not start
    val speech = suspendCoroutine<TextToSpeech?> { continuation ->
        var engine: TextToSpeech? = null
        engine = TextToSpeech(context) { status ->
            if (status != TextToSpeech.SUCCESS) engine?.shutdown()
            continuation.resume(if (status == TextToSpeech.SUCCESS) engine else null)
        }
    }
    var started = false
    if (speech != null) {
        val session = runCatching { TtsSession(speech) }
            .onFailure { exception ->
                reportError(exception)
                speech.shutdown()
            }
            .getOrNull()
        if (session != null) {
            synchronized(lock) {
                // A scope with no Job counts as active; otherwise a cancelled scope gets the
                // session closed instead of published.
                if (scope.coroutineContext[Job]?.isActive ?: true) {
                    engineState.value = session
                } else {
                    session.close()
                }
            }
            started = true
        }
    }
    if (!started) {
        signal(engineMissing)
    }
}
