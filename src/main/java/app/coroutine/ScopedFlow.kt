/*
 * Emits the initial scope first, then collects upstream through a ScopedCollector sharing a holder
 * seeded with that scope.
 */
package app.coroutine

import app.reflect.ObjectHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlow<T, R>(
    val scope: R,
    val block: suspend (R, T) -> R,
    val upstream: Flow<T>
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        val holder = ObjectHolder()
        holder.value = scope

        collector.emit(scope)
        upstream.collect(ScopedCollector(holder, block, collector))
    }
}
