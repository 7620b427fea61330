// v0.x_2 / v0.w_2 (shrinker-merged, by kind): a flow mapped value by value, and its collector.
// Kind 12: the settings DataStore's Preferences -> start voice recording on a new note (unset = true).
// (LangRepository's kinds 8 and 9 are to be added by their owner.)
package v0

import androidx.datastore.preferences.core.Preferences
import app.notes.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class x_2(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(w_2(collector, kind))
    }
}

class w_2(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        a(value)
    }

    /** Maps value by kind and emits it downstream (app/notes/PreferenceContinuation is this frame). */
    suspend fun a(value: Any?): Any? {
        when (kind) {
            12 -> downstream.emit((value as Preferences)[SettingsRepository.startVoiceRecKey] ?: true)
            else -> throw IllegalArgumentException("v0.x_2 kind $kind")
        }
        return Unit
    }
}
