/*
 * Returns a coroutine body that, once launched, calls repeatOnLifecycle, so the subject is
 * collected each time the lifecycle reaches state and cancelled when it drops below.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

fun Lifecycle.lifecycleCollectCoroutine(
    state: Lifecycle.State,
    subject: Subject,
    block: suspend (Any?) -> Unit
): suspend CoroutineScope.() -> Unit = {
    this@lifecycleCollectCoroutine.repeatOnLifecycle(state, subject.collectUntilCoroutine(block))
}
