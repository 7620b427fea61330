package app.speech

import app.welbetor.ErrorType

/**
 * How long continuous dictation waits before listening again after a session ended with [reason];
 * null when it must not restart (no permission, no recognizer, language not available).
 */
fun restartDelayOf(reason: ErrorType): Int? = when (reason) {
    // Silence or nothing understood: listen again at once.
    ErrorType.NoMatch -> 0
    // Give the connection a moment before trying again.
    ErrorType.Network -> 3000
    ErrorType.Other -> 1000
    ErrorType.NoAudioPerm, ErrorType.NotSupported, ErrorType.LangNotAvailable -> null
}
