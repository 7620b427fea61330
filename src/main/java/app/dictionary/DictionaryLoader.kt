/*
 * Restores a backup from a JSON string in two stages. It inserts the backup's notes into the notes
 * table, then decodes the embedded dictionary and merges its records into the current list. Each
 * stage reports its own failure through the callback's error events.
 */
package app.dictionary

import app.langdialog.DictRecord
import app.dict.DictRule
import app.dict.RecordList
import app.notes.AddNoteParams
import app.notes.NotesRepositoryImpl
import app.notes.db.NoteEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

@Suppress("UNCHECKED_CAST")
class DictionaryLoader(private val label: String, private val callback: ActionCallback) {
    suspend fun run() {
        // Malformed input becomes a "Can't load backup" error event instead of an exception thrown
        // to the caller.
        val backupResult = runCatching { Json.decodeFromString(NotesUploader.serializer(), label) }
        if (backupResult.isSuccess) {
            val backup = backupResult.getOrThrow()
            // The list is reversed before the insert, so backup entries A, B, C are inserted as C,
            // B, A.
            val notes = backup.notes.map { AddNoteParams(it.title, it.text) }
            // Restored notes go straight into the notes table
            (callback.notesRepository as NotesRepositoryImpl).database.noteDao()
                .insertAll(notes.reversed().map { NoteEntity(0, 0L, it.title, it.text, false) })

            // The dictionary is decoded separately, so a broken dictionary still leaves the notes
            // restored.
            val dictResult = runCatching {
                (Json.decodeFromString(RecordList.Companion.serializer(), backup.dictionary) as RecordList).records.map {
                    it as DictRule
                    DictRecord(it.target, it.replacement, it.conditions, it.enabled, 16)
                }
            }
            if (dictResult.isSuccess) {
                // Restored records go ahead of the existing ones: restoring [X] into [A, B] gives
                // [X, A, B].
                val records = dictResult.getOrThrow()
                (callback.dictionaryRepository.dictRecords as MutableStateFlow<List<DictRecord>>).update { records + it }
            }
            dictResult.exceptionOrNull()?.let { e -> callback.errorEvents.tryEmit(Exception("Can't load dictionary", e)) }
        }
        backupResult.exceptionOrNull()?.let { e -> callback.errorEvents.tryEmit(Exception("Can't load backup", e)) }
    }
}
