package coroutines

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow for the owner's whole life (until it is destroyed). */
fun <T> collectOn(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch { flow.collect { action(it) } }

/** Collects the flow while the owner is at least in state; collection restarts each time it gets there. */
fun <T> collectOnState(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) { flow.collect { action(it) } }
    }

/**
 * Launches block in scope; an exception it throws is logged instead of crashing the app.
 * With undispatched the block runs at once in the caller's frame until its first suspension.
 */
fun launchSafe(scope: CoroutineScope, undispatched: Boolean, block: suspend (CoroutineScope) -> Unit): Job =
    scope.launch(start = if (undispatched) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT) {
        try {
            block(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("launchSafe", "Coroutine failed", e)
        }
    }
