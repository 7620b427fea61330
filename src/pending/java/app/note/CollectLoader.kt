package app.note

import app.event.IndexedAction
import app.notes.NotesRepositoryImpl

internal class CollectLoader(
    private val owner: NoteEditorViewModel,
    private val id: Long,
) {
    suspend operator fun invoke() {
        val collection = listOf(id)
        // trashNotes returns a suspend function, and its result is mapped only when that function
        // runs.
        val load = (owner.repo as NotesRepositoryImpl).trashNotes(collection)
        val mapped = MapFirstSuspend(load, owner)
        val target = owner.redoEvent
        val undo = g8.x_2.p0(mapped)
        h4.a_2.h0(target, IndexedAction(1, undo))
    }
}
