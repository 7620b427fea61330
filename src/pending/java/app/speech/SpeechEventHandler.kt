package app.speech

import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.fragment.app.FragmentActivity
import app.dialog.showDialog
import app.dialog.showError
import app.errors.ErrorOrigin
import kotlinx.coroutines.delay

suspend fun SpeechEvent.SpeechEventHandler(activity: FragmentActivity) {
    when {
        this == MISSING -> {
            (activity as SpeechScreen).navigator.showDialog {
                activity.startActivity(Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA))
            }
        }

        this is SpeakStatus -> {
            (activity as SpeechScreen).navigator.showError(RuntimeException("Speak error: $reason"), ErrorOrigin.SPEECH)
        }
    }
    // Every event, handled or not, is followed by a one-second wait.
    delay(1_000)
}
