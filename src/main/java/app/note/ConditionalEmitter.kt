/*
 * Restores the single note with the given id through the repository, then passes the result to the
 * premium helper; a non-null answer is emitted on the clear event only when enabled is true.
 */
package app.note

import kotlinx.coroutines.CoroutineScope

import app.billing.Result as BillingResult
import app.adapter.NotesResult
import app.notes.NotesRepositoryImpl

internal class ConditionalEmitter(
    private val owner: NoteEditorViewModel,
    private val id: Long,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collection = listOf(id)
        // The cast requires repo to be a NotesRepositoryImpl and throws otherwise.
        val result = (owner.repo as NotesRepositoryImpl).restoreNotes(collection)
        val action = owner.premiumHelper.valueOrPaywall(result)
        if (action != null && enabled) {
            val target = owner.clearEvent
            @Suppress("UNCHECKED_CAST")
            target.tryEmit(NotesResult(1, action as suspend () -> Any?))
        }
    }
}
