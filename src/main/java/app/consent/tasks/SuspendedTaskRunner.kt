/*
 * Adapts a suspending no-argument task to a scope-taking block; it runs the task once and drops
 * its result.
 */
package app.consent.tasks

import kotlinx.coroutines.CoroutineScope

internal class SuspendedTaskRunner(
    private val state: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state()
    }
}
