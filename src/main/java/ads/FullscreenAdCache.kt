package ads

/**
 * The manager's second ad holder. AdManager creates it in a lazy that nothing reads, so it holds
 * only its manager.
 */
internal class FullscreenAdCache(private val manager: AdManager)
