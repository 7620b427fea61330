/*
 * Loads languages each time the lifecycle reaches STARTED, cancelling the load when it falls below
 * STARTED.
 */
package app.langdialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun Lifecycle.launchLoadLangs(speech: SpeechSession, repository: LangRepository) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        LangRepository.loadLangs(speech, speech.recorder, repository.langPrefs)
    }
}
