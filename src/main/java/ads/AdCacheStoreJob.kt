package ads

import kotlinx.coroutines.CoroutineScope

// Loads an ad of the given size and stores it together with its load time.
internal class AdCacheStoreJob(
    private val cache: MeasuredAdContainer,
    private val rectangleWidth: Int,
    private val rectangleHeight: Int,
) {
    suspend operator fun invoke(worker: CoroutineScope) {
        val cacheData = MeasuredAdContainer.showAdsRepeatedly(cache, rectangleWidth, rectangleHeight)
        // A null load leaves the previous lastAdLoad in place.
        if (cacheData != null) {
            // Synchronize the refresh operation.
            synchronized(cache.mutex) {
                val now: Long = System.currentTimeMillis()
                // The ad and its load time are set together as one Pair, so they always match.
                cache.lastAdLoad = Pair(cacheData, now)
            }
        }
    }
}
