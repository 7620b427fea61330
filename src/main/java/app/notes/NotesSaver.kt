/*
 * Sends every given note's id to trashNotes with the flag set to true.
 */
package app.notes

class NotesSaver(private val notes: Collection<Note>, private val repository: NotesRepositoryImpl) {

    suspend operator fun invoke() {
        repository.database.noteDao().trashNotes(notes.map { it.noteId }, true)
    }
}
