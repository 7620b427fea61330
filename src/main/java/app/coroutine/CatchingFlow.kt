/*
 * Collects upstream into the caller's collector and passes any upstream exception, together with
 * that collector, to handler so it can emit replacements.
 */
package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CatchingFlow<T>(
    val upstream: Flow<T>,
    val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.catch { handler(collector, it) }.collect(collector)
    }
}
