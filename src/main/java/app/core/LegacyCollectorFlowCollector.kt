package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs for one view of the fragment (LifecycleCollector launches it on each view lifecycle): the
 * registry is active while action runs (at most durationMillis), then after delayMillis it is
 * released and every coroutine parked in it (fragmentTransition) resumes.
 */
class LegacyCollectorFlowCollector(
    private val registry: ObserverRegistry,
    private val delayMillis: Long,
    private val durationMillis: Long,
    private val action: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        registry.active = true
        try {
            withTimeoutOrNull(durationMillis) { action() }
            delay(delayMillis)
        } finally {
            registry.active = false
            val parked = registry.observers.toList()
            registry.observers.clear()
            for (waiter in parked) {
                @Suppress("UNCHECKED_CAST")
                (waiter as? Continuation<Unit>)?.resume(Unit)
            }
        }
    }
}
