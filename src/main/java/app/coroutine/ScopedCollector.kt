package app.coroutine

import app.reflect.ObjectHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of ScopedFlow (kotlinx scan): each upstream value is folded into the holder's
 * accumulator by block, and the new accumulator goes downstream.
 */
@Suppress("UNCHECKED_CAST")
class ScopedCollector<T, R>(
    val holder: ObjectHolder,
    val block: suspend (R, T) -> R,
    val downstream: FlowCollector<R>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        holder.value = block(holder.value as R, value)
        downstream.emit(holder.value as R)
    }
}
