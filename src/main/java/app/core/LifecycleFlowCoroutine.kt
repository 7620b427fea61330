/*
 * Producer body for a lifecycle-event flow: an observer sends each event, unchecked-cast to T,
 * with trySend, which never suspends, and the body then waits in awaitClose until the channel
 * closes, running the DataStoreAction built from this lifecycle, 7 and the observer.
 */
package app.core

import androidx.lifecycle.Lifecycle
import app.datastore.DataStoreAction
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

fun <T> Lifecycle.lifecycleFlowCoroutine(): suspend ProducerScope<T>.() -> Unit = {
    @Suppress("UNCHECKED_CAST") val observer = LifecycleEventObserver { _, event -> trySend(event as T) }
    this@lifecycleFlowCoroutine.addObserver(observer)
    @Suppress("UNCHECKED_CAST") awaitClose(DataStoreAction(this@lifecycleFlowCoroutine, 7, observer) as () -> Unit)
}
