/*
 * Runs ConsentRetryLoop while the lifecycle is at least STARTED; each new start begins the loop
 * again with its attempt count at zero.
 */
package app.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ConsentLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val manager: ConsentHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ConsentRetryLoop(manager))
    }
}
