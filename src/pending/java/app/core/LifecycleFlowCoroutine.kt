package app.core

import androidx.lifecycle.Lifecycle
import app.datastore.DataStoreAction
import app.observer.LifecycleCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The observer is added before suspending; awaitClose holds the producer open until closed or
 * cancelled, then runs the action.
 */
fun <T> Lifecycle.lifecycleFlowCoroutine(): suspend ProducerScope<T>.() -> Unit = {
    val observer = LifecycleCallback(1, this)
    this@lifecycleFlowCoroutine.addObserver(observer)
    awaitClose(DataStoreAction(this@lifecycleFlowCoroutine, 7, observer))
}
