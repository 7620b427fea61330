// app.coroutine: child scopes and event relays.
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A scope under parent: parent's context with a SupervisorJob child of parent's Job (cancelled with it). */
fun childScope(parent: CoroutineScope): CoroutineScope =
    CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))

/**
 * Events for collectors: an extra buffer so publishing never has to suspend; with dropOldest a full
 * buffer drops its oldest event (else a tryEmit into a full buffer fails).
 */
fun <T> eventRelay(replay: Int = 0, dropOldest: Boolean = false): MutableSharedFlow<T> =
    MutableSharedFlow(replay, 64, if (dropOldest) BufferOverflow.DROP_OLDEST else BufferOverflow.SUSPEND)

/** Publishes value without suspending (tryEmit). */
fun <T> MutableSharedFlow<T>.publish(value: T) {
    tryEmit(value)
}
