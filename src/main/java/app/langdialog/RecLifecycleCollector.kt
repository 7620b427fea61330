package app.langdialog

import androidx.lifecycle.Lifecycle
import app.welbetor.StopEvent

/**
 * Stops continuous recognition when the screen is stopped (left or sent to the background).
 */
class RecLifecycleCollector(unused: Any?, private val repository: LangRepository) : suspend (Lifecycle.Event) -> Unit {
    override suspend fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            repository.contRecorder.events.tryEmit(StopEvent(false))
        }
    }
}
