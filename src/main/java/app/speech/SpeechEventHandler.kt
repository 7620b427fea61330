package app.speech

import androidx.fragment.app.FragmentActivity
import app.core.showToast
import app.ui.showDialog
import ru.babushkinanatoly.development.voicenotepad.R
import kotlinx.coroutines.delay

suspend fun SpeechEvent.SpeechEventHandler(activity: FragmentActivity) {
    when {
        // No engine (or it failed to start): the dialog offers to install one.
        this == EngineMarker.INSTANCE -> activity.showDialog(TtsMissingDialog(), true)
        this is SpeakStatus -> activity.showToast(activity.getString(R.string.af_tts_error) + " ($code)", false)
    }
    // Every event, handled or not, is followed by a one-second wait.
    delay(1_000)
}
