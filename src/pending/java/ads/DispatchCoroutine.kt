package ads

import coroutines.bridge.f0_2
import kotlinx.coroutines.withContext

suspend fun dispatchCoroutine(source: suspend () -> Collection<*>?): Collection<*>? {
    // Runs the source and the empty check on f0_2.b, then resumes on the caller's context.
    return withContext(f0_2.b) { nonEmptyCollectCoroutine(source) }
}
