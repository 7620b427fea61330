package ads

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.getDeviceId as deviceIdOf
import app.core.rethrowIfDebuggable
import app.core.PrefsDelegates
import androidx.activity.ComponentActivity
import app.core.EventChannel
import app.core.eventChannel
import app.core.FlowDelegates
import app.core.post
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

// Set once this process has started the Mobile Ads SDK initialization.
private var mobileAdsInitStarted = false

/**
 * Serves ad requests only when there is no ad-removal purchase and consent is given, and starts
 * the Mobile Ads SDK on the first such call.
 */
class AdManager(
    @JvmField val application: Application,
    lifecycleOwner: LifecycleOwner,
    prefs: SharedPreferences,
    consentStatus: StateFlow<Boolean>,
    @JvmField val removeAdPurchased: Flow<Boolean>,
    private val testMode: Boolean,
) : AdController {
    private val adUnitId = "ca-app-pub-0000000000000000/0000000000"
    internal val testDeviceId: String? = null
    private val keywordsProvider: (suspend () -> Collection<String>)? = null
    @JvmField internal val scope = lifecycleOwner.lifecycleScope
    /**
     * Emits the inverse of consentStatus, and initialize treats false here as missing consent.
     */
    @JvmField val consentManager: Flow<Boolean> = consentStatus.map { !it }
    @JvmField val consentState: EventChannel<suspend (ComponentActivity) -> Unit> = eventChannel(1, true)
    /**
     * Stored under this preference key, so the count survives restarts and is lost if the key
     * changes.
     */
    @JvmField val refreshCounter: StateFlow<Int> =
        @Suppress("UNCHECKED_CAST")
        (FlowDelegates.toState(PrefsDelegates.intPref(prefs, "tech.dravalia.ads.AdHelper.homeAdRefreshCount")) as StateFlow<Int>)

    @JvmField internal val initialized = AtomicBoolean(false)

    @JvmField internal val lastRefreshTime = AtomicLong(0L)

    private val bannerAdHolder: Lazy<MeasuredAdContainer> =
        lazy { MeasuredAdContainer(this) }

    /** The interstitial ads (AdLoadAction kind 0), built on first use. */
    internal val fullscreenAdHolder: Lazy<FullscreenAdManager> = lazy { AdLoadAction(this, 0).loadAd() }

    init {
        // This lazy value is created but never read.
        lazy { FullscreenAdCache(this) }
        if (testMode) {
            // Register this device as a test device before any ad is requested.
            val deviceIds = listOf(application.deviceIdOf())
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build()
            )
        }
    }

    // AdController is a Java interface: its getters are implemented here over the fields above.
    override fun getRemoveAdPurchased() = removeAdPurchased
    override fun getConsentManager() = consentManager
    override fun getConsentState() = consentState
    override fun getRefreshCounter() = refreshCounter

    override fun updateBannerSize(width: Int, height: Int) {
        bannerAdHolder.value.loadAdIfNeeded(width, height)
    }

    override fun getAdUnitId() = adUnitId
    override suspend fun initialize(): FeedbackState {
        // The purchase is checked first, so a buyer gets Purchased whatever the consent state.
        if (removeAdPurchased.first()) return Purchased.INSTANCE
        if (!consentManager.first()) return NoConsent.INSTANCE
        // Start the SDK initialization once; later calls resume right away.
        suspendCoroutine<Boolean> { continuation ->
            if (!mobileAdsInitStarted) {
                // The flag is set before the SDK call, so a second caller resumes at once with
                // false instead of waiting for initialization to finish.
                mobileAdsInitStarted = true
                // Once initialized, the app's ads are muted (AppMuteController), then this resumes with true.
                MobileAds.initialize(application) { AppMuteController(continuation).setAppMuted(it) }
            } else {
                continuation.resume(false)
            }
        }

        // Build ad request with collected content terms.
        val requestBuilder = AdRequest.Builder()
        val provider = keywordsProvider
        // With no provider, or one taking over 3 seconds, there are no keywords, but the request
        // is still built.
        val keywords = if (provider == null) null else withTimeoutOrNull(3.seconds) { provider() }
        if (keywords != null) {
            // Extract words with at least 3 letters and add the 10 most frequent as keywords.
            val regex = Regex("\\s+")
            // For example, "the cat saw the" gives the=2, cat=1, saw=1, so "the" ranks first, and
            // ties keep the order in which words first appear.
            keywords.flatMap { value -> value.split(regex) }
                .filter { word ->
                    !word.isBlank() && word.count { it.isLetter() } >= 3 // Must contain at least 3 letters
                }
                .groupingBy { it }.eachCount()
                .filter { it.value >= 1 }
                .toList()
                .sortedWith(compareBy { -it.second })
                .take(10)
                .map { it.first }
                .forEach {
                    requestBuilder.addKeyword(it)
                }
        }
        val adRequest = requestBuilder.build()
        if (testMode) {
            if (!adRequest.isTestDevice(application)) {
                application.rethrowIfDebuggable(Exception("Can't provide test ads"))
            }
        }
        return Success(adRequest)
    }
    /** The ad request initialize gives, or null while ads are off (Purchased, NoConsent). */
    suspend fun createAdRequest(): AdRequest? = (initialize() as? Success)?.adRequest

    override fun scheduleRefresh(delaySecs: Int): Boolean {
        // Returns false and queues nothing unless the banner already holds a fresh ad.
        return if (bannerAdHolder.value.isAdFresh) {
            consentState.post {
                delay(delaySecs.seconds)
                // Records when the delay ended, not when the refresh was scheduled.
                lastRefreshTime.set(System.currentTimeMillis())
            }
            true
        } else {
            false
        }
    }
}
