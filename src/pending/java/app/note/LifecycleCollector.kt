package app.note

import androidx.lifecycle.q_2
import androidx.lifecycle.r_2
import kotlinx.coroutines.flow.Flow

internal class LifecycleCollector(
    private val flow: Flow<*>,
    private val lifecycle: r_2,
    private val lifecycleState: q_2,
    private val handler: NoteEditor,
) {
    suspend operator fun invoke() {
        val lifecycleFlow = g8.x_2.E(flow, lifecycle, lifecycleState)
        // A fresh HandlerCollectAction wraps the handler on every invoke call.
        val action = HandlerCollectAction(handler)
        o6.b_2.o(lifecycleFlow, action)
    }
}
