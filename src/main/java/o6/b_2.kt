// Shrinker bag o6.b_2: kotlinx.coroutines.flow operators (stateIn, combine, transformLatest, distinctUntilChanged, onEach, launchIn, callbackFlow, collectLatest).
package o6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

object b_2 {

    /** Flow.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> Q(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** Flow.stateIn(scope, started, null): a state that starts as null. */
    @JvmStatic
    fun <T> P(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted): StateFlow<T?> =
        flow.stateIn(scope, started, null)

    /** Flow.transformLatest(transform). */
    @JvmStatic
    fun <T, R> T(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transformLatest(transform)

    /** Flow.distinctUntilChanged(). */
    @JvmStatic
    fun <T> t(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** combine(flow1, flow2, flow3, transform). */
    @JvmStatic
    fun <T1, T2, T3, R> p(
        flow1: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        transform: suspend (T1, T2, T3) -> R,
    ): Flow<R> = combine(flow1, flow2, flow3, transform)

    /** Flow.onEach(action). */
    @JvmStatic
    fun <T> H(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    /** Flow.launchIn(scope). */
    @JvmStatic
    fun <T> F(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** callbackFlow(block). */
    @JvmStatic
    fun <T> m(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    /** Flow.collectLatest(action), suspending until the flow completes. */
    @JvmStatic
    suspend fun <T> o(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }
}
