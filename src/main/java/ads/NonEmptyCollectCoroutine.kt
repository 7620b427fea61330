/*
 * Returns the source's collection, or null when that result is null or empty.
 */
package ads

suspend fun nonEmptyCollectCoroutine(source: suspend () -> Collection<*>?): Collection<*>? {
    val collection = source() ?: return null
    if (collection.isEmpty()) return null
    return collection
}
