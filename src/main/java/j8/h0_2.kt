// Shrinker-merged transformLatest steps of the app, one body per kind.
package j8

import app.note.NoteEditorViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * kind 9 (NoteEditorViewModel, second = the view model): the open note's id to the repository's
 * observation of that note.
 */
class h0_2(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            9 -> collector.emitAll((second as NoteEditorViewModel).repo.observeNote(value as Long))
        }
    }
}
