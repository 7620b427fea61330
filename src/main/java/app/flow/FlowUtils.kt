// Stands for kotlinx.coroutines.flow terminal operators (Flow.first, Flow.collectLatest).
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

object FlowUtils {
    /** kotlinx.coroutines.flow.first: suspends until the flow's first value. */
    @JvmStatic
    suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()

    /**
     * Flow.collectLatest, each value handed to the suspending action (a Function2 of value and
     * continuation, e.g. a SuspendLambda written in Java), suspending until the flow completes.
     */
    @JvmStatic
    suspend fun <T> collect(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
        flow.collectLatest { value ->
            suspendCoroutineUninterceptedOrReturn<Unit> { cont -> action.invoke(value, cont) }
        }
    }
}
