/*
 * Builds a JSON backup from a snapshot of the notes and the current dictionary records, then emits
 * either the backup string or an error through the callback.
 */
package app.dictionary

import com.google.android.gms.internal.measurement.n4_2
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class BackupSaver(private val callback: ActionCallback) {
    suspend fun run() {
        // first() takes one emission of the notes flow, so the backup is a single snapshot rather
        // than a live subscription.
        val notes = callback.notesRepository.observeNotes(false).first().map { DelayedStep(it.title, it.text) }
        val result = runCatching {
            Json.encodeToString(
                NotesUploader.serializer(),
                NotesUploader(n4_2.a(callback.dictionaryRepository.dictRecords.value), notes)
            )
        }
        // A Result holds either a value or an exception, so only one of these two emits runs.
        result.getOrNull()?.let { callback.backupEvents.tryEmit(it) }
        result.exceptionOrNull()?.let { e -> callback.errorEvents.tryEmit(Exception("Can't save backup", e)) }
    }
}
