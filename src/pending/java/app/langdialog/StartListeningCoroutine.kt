package app.langdialog

import android.content.Intent
import android.speech.SpeechRecognizer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun SpeechController.start(channel: ProducerScope<RecState>) {
    val stamp = System.currentTimeMillis()
    val params = RecognitionCallback(channel, stamp, this)
    val speech = recognizer as SpeechRecognizer
    speech.setRecognitionListener(params)
    // A SecurityException is sent as an error instead of thrown; the channel still stays open.
    try {
        speech.startListening(intent as Intent)
    } catch (e: SecurityException) {
        channel.trySend(RecError(SecurityFailure(e)))
    }
    // Cancels recognition when the channel closes or the collector is cancelled.
    channel.awaitClose { speech.cancel() }
}
