/*
 * Starts a speech recognition session whose listener reports into the producer channel. It keeps
 * the producer open until the channel closes and then cancels the recognizer.
 */
package app.langdialog

import android.content.Intent
import android.speech.SpeechRecognizer
import app.speech.SpeechController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun SpeechController.start(channel: ProducerScope<AdEvent>) {
    val stamp = System.currentTimeMillis()
    val params = TimedRecListener(channel, stamp, this)
    val speech = recognizer as SpeechRecognizer
    speech.setRecognitionListener(params)
    // A SecurityException (no RECORD_AUDIO) is not thrown: the session ends with the recognizer's
    // insufficient-permissions error.
    try {
        speech.startListening(intent as Intent)
    } catch (e: SecurityException) {
        channel.close(LangSaveException(RecErrorCode(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)))
    }
    // Suspends until either side closes the channel, including the close after a
    // SecurityException. Cancelling the recognizer here ends the session.
    channel.awaitClose { speech.cancel() }
}
