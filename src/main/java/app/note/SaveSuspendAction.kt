/*
 * Builds a NoteInfo from one note state on the Default dispatcher, then emits it on the status
 * event after withContext returns to the caller's context.
 */
package app.note

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveSuspendAction(
    private val owner: NoteEditorViewModel,
    private val source: NoteState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = owner.statusEvent
        val result = withContext(Dispatchers.Default) {
            NoteInfoCalculator(source, null).invokeSuspend(Unit) as NoteInfo
        }
        target.tryEmit(result)
    }
}
