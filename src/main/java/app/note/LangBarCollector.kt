/*
 * Collects language-fallback states only while the lifecycle is at least minState, and passes each
 * one to LangBarUpdater for the editor screen.
 */
package app.note

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.langdialog.LanguageFallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LangBarCollector(
    private val flow: Flow<LanguageFallback?>,
    private val owner: Lifecycle,
    private val minState: Lifecycle.State,
    private val screen: NoteEditor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished bar update when a newer state arrives.
        flow.flowWithLifecycle(owner, minState)
            .collectLatest(LangBarUpdater(screen)::invoke)
    }
}
