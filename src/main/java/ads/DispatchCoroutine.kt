package ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dispatchCoroutine(source: suspend () -> Collection<*>?): Collection<*>? {
    // Runs the source and the empty check on Dispatchers.IO, then resumes on the caller's context.
    return withContext(Dispatchers.IO) { nonEmptyCollectCoroutine(source) }
}
