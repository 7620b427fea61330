package app.core

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps values and forwards them downstream. The first emit always clears the shared skip flag,
 * whether or not that value is dropped.
 */
final class DistinctMappingCollector(
    private final val delegate: FlowCollector<Any?>,
    private final val skip: AtomicBoolean,
    private final val last: Any?,
    private final val mapper: (a: Any?) -> Any?
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Only the first value is dropped, and only if it equals the known last one
        if (!this.skip.getAndSet(false) || this.last != value) {
            // Later equal values still pass. The mapper runs only on forwarded values.
            val v = mapper.invoke(value)
            this.delegate.emit(value = v)
        }
    }
}
