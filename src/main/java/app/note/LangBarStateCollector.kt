/*
 * Collects boolean states only while the lifecycle is at least minState, and hands each one to a
 * new PromptCounterUpdate for the note fragment.
 */
package app.note

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LangBarStateCollector(
    private val flow: Flow<Boolean>,
    private val owner: Lifecycle,
    private val minState: Lifecycle.State,
    private val screen: NoteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an in-progress update once a newer value arrives.
        flow.flowWithLifecycle(owner, minState)
            .collectLatest { PromptCounterUpdate(null, screen).invoke(it, null) }
    }
}
