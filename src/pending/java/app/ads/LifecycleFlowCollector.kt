package app.ads

import androidx.activity.ComponentActivity
import feedback.FeedbackView
import flows.LifecycleFlows
import kotlinx.coroutines.CoroutineScope

internal class LifecycleFlowCollector(
    private val activity: ComponentActivity,
    private val view: FeedbackView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the lifecycle flow keeps emitting; cancelling the caller's scope
        // stops collection.
        LifecycleFlows.of(activity.lifecycle)
            .collect(LifecycleHandler(0, view))
    }
}
