package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/** A stream of one-shot events (messages, actions that need an Activity). */
interface EventSource<T> {
    val flow: Flow<T>
}

/**
 * Events posted without suspending. keepUntilCollected: each event goes to one collector and waits
 * (up to capacity, oldest dropped first) while nobody collects (a Channel); otherwise events
 * nobody collects are dropped (a SharedFlow without replay).
 */
class EventChannel<T>(capacity: Int, keepUntilCollected: Boolean) : EventSource<T> {
    private val channel: Channel<T>? =
        if (keepUntilCollected) Channel(capacity, BufferOverflow.DROP_OLDEST) else null
    private val shared: MutableSharedFlow<T>? =
        if (keepUntilCollected) null else MutableSharedFlow(0, capacity, BufferOverflow.DROP_OLDEST)

    override val flow: Flow<T> = channel?.receiveAsFlow() ?: shared!!

    /** Posts value without suspending. */
    fun post(value: T) {
        if (channel != null) channel.trySend(value) else shared!!.tryEmit(value)
    }
}

fun <T> eventChannel(capacity: Int, keepUntilCollected: Boolean = false): EventChannel<T> =
    EventChannel(capacity, keepUntilCollected)

fun <T> EventChannel<T>.post(value: T) = post(value)

fun EventChannel<Unit>.signal() = post(Unit)

/** Posts Unit to an event flow without suspending. */
fun signal(flow: MutableSharedFlow<Unit>) {
    flow.tryEmit(Unit)
}

/** A StateFlow derived from this one without a scope: value = transform(upstream value). */
fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> = MappedStateFlow(this, transform)

/** map(transform).stateIn(scope, started, transform(value)). */
fun <T, R> StateFlow<T>.mapStateIn(scope: CoroutineScope, started: SharingStarted, transform: (T) -> R): StateFlow<R> =
    map(transform).stateIn(scope, started, transform(value))

private class MappedStateFlow<T, R>(
    private val upstream: StateFlow<T>,
    private val transform: (T) -> R,
) : StateFlow<R> {
    override val value: R get() = transform(upstream.value)
    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        var first = true
        var last: R? = null
        upstream.collect { upstreamValue ->
            val mapped = transform(upstreamValue)
            // A StateFlow does not repeat equal values.
            if (first || mapped != last) {
                first = false
                last = mapped
                collector.emit(mapped)
            }
        }
    }
}
