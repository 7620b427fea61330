// app.coroutine.t0_2 (shrinker-merged collector, by kind). Kind 1: distinctUntilChanged's collector
// (kotlinx DistinctFlowImpl): passes a value on only when it differs from the previous one.
package app.coroutine

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class t0_2(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
    private val previous: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    /** Whether a value was seen in this collection (a null first value is then passed on too). */
    private var started = false

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                if (!started || previous.element != value) {
                    started = true
                    previous.element = value
                    downstream.emit(value)
                }
            }
            else -> throw IllegalArgumentException("t0_2 kind $kind")
        }
    }
}
