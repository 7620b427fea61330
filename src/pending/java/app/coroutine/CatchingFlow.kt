package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow<T>(
    val upstream: Flow<T>,
    val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The handler runs only when a throwable comes back, and it may emit to the same
        // collector.
        collectOrCatch(upstream, collector)?.let { handler(collector, it) }
    }
}
