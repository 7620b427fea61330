package app.notes

import app.notes.db.NoteEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps collected note entities to [Note]s and passes them on: mode 0 maps a single
 * nullable entity, any other mode maps a list of entities.
 */
class NoteMapper(
    private val collector: FlowCollector<Any?>,
    private val repository: NotesRepositoryImpl,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Nullable cast, so a missing row is passed on as null instead of failing.
                val entity = value as NoteEntity?
                val note = if (entity != null) repository.toNote(entity) else null
                collector.emit(note)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<NoteEntity>
                // Keeps list order, one note per entity.
                collector.emit(entities.map { repository.toNote(it) })
            }
        }
    }
}
