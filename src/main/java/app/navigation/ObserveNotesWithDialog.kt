package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class ObserveNotesWithDialog(
    private val flow: Flow<Any?>,
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val presenter: NotesPresenter
) {
    suspend fun run() {
        // Collection stops below state. collectLatest drops an unfinished update when a newer
        // value arrives. The shared state holds null until its first value.
        flow.filterNotNull().flowWithLifecycle(lifecycle, state).collectLatest(NavStateRenderer(null, presenter) as suspend (Any?) -> Unit)
    }
}
