package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope

fun Lifecycle.whenStateCoroutine(
    state: Lifecycle.State,
    callback: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    // Wait until the lifecycle reaches the state, then run the callback
    this@whenStateCoroutine.withStateAtLeast(state) { }
    callback()
}
