/*
 * Wraps the Play Billing client behind the PremiumBilling interface, turning its callbacks into
 * coroutine flows and one-shot events. Purchase changes, construction and debounced lifecycle
 * emissions all push into one conflated channel whose elements drive a purchases stream, which is
 * mapped into premium state for the given app id. Product lookups and purchase launches run in the
 * lifecycle scope, each first calling ensureConnected. They report back through event channels:
 * product details, an empty signal on failure, or a lambda that starts the billing flow once a
 * caller hands it an Activity.
 */
package app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import app.core.EventChannel
import app.core.EventSource
import app.core.eventChannel
import app.core.post
import app.core.signal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

/**
 * Owns one BillingClient; all coroutine work, including the eagerly shared state flows, runs in
 * the lifecycle scope of appLifecycleOwner, so it is cancelled when that owner is destroyed.
 */
@OptIn(FlowPreview::class)
internal class BillingRepository(
    context: Context,
    appLifecycleOwner: LifecycleOwner,
    internal val appId: String,
    internal val debuggable: Boolean,
) : PremiumBilling {

    private val scope = appLifecycleOwner.lifecycleScope
    /**
     * Serializes ensureConnected so concurrent callers never run overlapping connection attempts
     * on the same client.
     */
    private val connectionMutex = Mutex()
    /**
     * The listener ignores both the result and the purchase list and only requests a fresh query.
     * trySend never waits for space because the channel drops its oldest element. purchaseUpdates
     * is read only when a callback arrives, so its later declaration does not matter here.
     */
    internal val billingClient = BillingClient.newBuilder(context)
        .setListener(PurchasesUpdatedListener { _, _ -> purchaseUpdates.trySend(true) })
        .enablePendingPurchases().build()

    // Every element sent here triggers a fresh query of the purchases.
    private val purchaseUpdates = Channel<Boolean>(1, BufferOverflow.DROP_OLDEST)

    /**
     * purchaseUpdates must already be initialized at this point, which its earlier declaration
     * ensures. Each channel element, including the initial false, goes to PurchaseAcknowledger
     * along with this flow's collector and the repository. The StateFlow holds null until
     * something is emitted. Eager sharing means updates are consumed even with no subscriber.
     */
    @JvmField internal val productsFlow: StateFlow<Result<List<Purchase>>?> = purchaseUpdates.receiveAsFlow().let { updates ->
        flow { updates.collect(PurchaseAcknowledger(this, this@BillingRepository)) }
    }
        .stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * Null before the first result and whenever the latest query failed; only a successful
     * purchase list is converted with toState(appId).
     */
    private val premiumState: StateFlow<Products?> = productsFlow
        .map { result -> result?.getOrNull()?.let { purchases -> purchases.toState(appId) } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val productDetailsEvents: EventChannel<BillingProductBase> = eventChannel(1, true)
    private val emptyEvents: EventChannel<Unit> = eventChannel(1)
    private val launchEvents: EventChannel<suspend (Activity) -> Unit> = eventChannel(1, true)

    init {
        // Queues the first purchase query, so the state fills in without waiting for a purchase
        // change or lifecycle emission.
        purchaseUpdates.trySend(false)

        // A burst of lifecycle emissions collapses into one query sent a second after the last of
        // them. send never suspends because the buffer drops its oldest element.
        appLifecycleOwner.flow().debounce(1.seconds)
            .onEach { purchaseUpdates.send(true) }
            .launchIn(scope)
    }

    override fun purchaseState(): EventSource<BillingProductBase> = productDetailsEvents
    override fun premiumFlow(): StateFlow<Products?> = premiumState
    override fun offerState(): EventSource<Unit> = emptyEvents
    override fun restoreState(): EventSource<suspend (Activity) -> Unit> = launchEvents

    /**
     * Fire-and-forget: the outcome arrives only through the event sources, never as a return
     * value.
     */
    override fun subscribe(subId: String, offerToken: String) {
        scope.launch { purchaseProduct(subId, offerToken) }
    }

    override fun consumePurchase(inappId: String) {
        scope.launch { purchaseProduct(inappId, null) }
    }

    /**
     * Queries the subscription product named by subId and posts its details, or the empty signal,
     * through the same events as any other details query.
     */
    override fun acknowledge(subId: String) {
        scope.launch { queryProductDetails(subId, "subs") }
    }

    /**
     * Both purchase types must succeed within one call, but a type that already returned a list is
     * kept and not queried again. For example, if subs fail in the first round and succeed in the
     * second, inapp is queried once and subs twice, with a one-second wait between. Fails without
     * querying when no connection can be made.
     */
    internal suspend fun queryAllPurchases(): Result<List<Purchase>> {
        if (!ensureConnected()) return Result.failure(IllegalStateException("Not connected"))

        var inApps: List<Purchase>? = null
        var subscriptions: List<Purchase>? = null

        repeat(3) { attempt ->
            if (inApps == null) inApps = billingClient.queryPurchases("inapp")
            if (subscriptions == null) subscriptions = billingClient.queryPurchases("subs")

            val inAppPurchases = inApps
            val subscriptionPurchases = subscriptions
            if (inAppPurchases != null && subscriptionPurchases != null) {
                return Result.success(inAppPurchases + subscriptionPurchases)
            }

            // Waits 1, 2, then 3 seconds; the last wait also runs after the third round, just
            // before the failure is returned.
            delay(1000 * (attempt + 1L))
        }

        // The message shows which type was still null.
        return Result.failure(IllegalStateException("Inapps: $inApps, Subs: $subscriptions"))
    }

    // A product with an offer token is bought as a subscription, otherwise as an in-app product.
    suspend fun purchaseProduct(productId: String, offerToken: String?) {
        // A failed connection and a product id with no details both end in null, so either way the
        // caller gets the empty signal instead of a launch.
        val billingFlowParams = if (ensureConnected()) {
            val productType = if (offerToken != null) "subs" else "inapp"
            val productIds = listOf(productId)
            // The query runs on the IO dispatcher; only the first entry is used, and a null list
            // counts as not found.
            val productDetails = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            productIds.map {
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(it)
                                    .setProductType(productType)
                                    .build()
                            },
                        )
                        .build(),
                ).productDetailsList
            }?.firstOrNull()

            // The offer token is set only for subscriptions; an in-app product is launched with
            // its details alone.
            productDetails?.let { details ->
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .apply { if (offerToken != null) setOfferToken(offerToken) }
                    .build()
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()
            }
        } else {
            null
        }

        if (billingFlowParams == null) {
            emptyEvents.signal()
        } else {
            // Launching needs an Activity, so a lambda is posted instead. Whoever collects
            // restoreState supplies the Activity, and launchBillingFlow's returned result is
            // discarded. The purchase outcome arrives later through the PurchasesUpdatedListener.
            launchEvents.post { activity -> billingClient.launchBillingFlow(activity, billingFlowParams) }
        }
    }

    /**
     * Turns one product's store details into an InAppProduct or SubscriptionProduct and posts it;
     * a connection failure or missing details post the empty signal instead. An in-app product
     * without one-time offer details makes checkNotNull throw, and any type other than "inapp" or
     * "subs" throws, so neither case reaches the empty signal.
     */
    suspend fun queryProductDetails(
        productId: String,
        productType: String,
    ) {
        var productOffer: BillingProductBase? = null

        if (ensureConnected()) {
            val productIds = listOf(productId)
            val productDetails = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            productIds.map {
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(it)
                                    .setProductType(productType)
                                    .build()
                            },
                        )
                        .build(),
                ).productDetailsList
            }?.firstOrNull()

            if (productDetails != null) {
                val productTitle = productDetails.name
                val productDescription = productDetails.description

                productOffer = when (productType) {
                    "inapp" -> InAppProduct(
                        productDetails.productId,
                        productTitle,
                        productDescription,
                        checkNotNull(productDetails.oneTimePurchaseOfferDetails).formattedPrice,
                    )
                    "subs" -> {
                        // Offers tagged "debug" are kept only when debuggable, then grouped so
                        // each base plan yields at most one offer. Example: a base plan with a
                        // one-phase offer A and an offer B of a free week followed by a monthly
                        // price resolves to B.
                        val offers = (productDetails.subscriptionOfferDetails ?: emptyList())
                            .filter { if (!debuggable) !it.offerTags.contains("debug") else true }
                            .groupBy { it.basePlanId }
                            .mapNotNull { offerData ->
                                // Prefer an offer that has more than one pricing phase.
                                val longestOffer = offerData.value.firstOrNull {
                                    it.pricingPhases.pricingPhaseList.size > 1
                                } ?: offerData.value.firstOrNull()
                                longestOffer ?: return@mapNotNull null
                            }
                            .filter { it.pricingPhases.pricingPhaseList.isNotEmpty() }
                            .map {
                                // Price and period come from the last phase, which applies after
                                // any introductory phases. For B that is the monthly price and
                                // period, while B's free first phase becomes its Trial.
                                val billingPlan = BillingPeriod.parse(
                                    it.pricingPhases.pricingPhaseList.last().billingPeriod,
                                )
                                SubscriptionOffer(
                                    it.offerToken,
                                    it.pricingPhases.pricingPhaseList.last().formattedPrice,
                                    billingPlan,
                                    ArrayList<BillingProduct>().apply {
                                        // A free first phase in a multi-phase offer adds
                                        // Trial carrying that phase's period, e.g. P1W.
                                        if (it.pricingPhases.pricingPhaseList.size > 1 &&
                                            it.pricingPhases.pricingPhaseList.first().priceAmountMicros == 0L
                                        ) add(
                                            Trial(
                                                BillingPeriod.parse(
                                                    it.pricingPhases.pricingPhaseList.first().billingPeriod,
                                                ),
                                            ),
                                        )
                                        // A non-recurring final phase marks the offer as not renewing.
                                        if (it.pricingPhases.pricingPhaseList.last().recurrenceMode ==
                                            ProductDetails.RecurrenceMode.NON_RECURRING
                                        ) add(NoAutoRenew.INSTANCE)
                                    },
                                )
                            }

                        // groupBy keeps keys in first-seen order, so offers follow the order in
                        // which each base plan first appears in the store's list.
                        SubscriptionProduct(
                            productDetails.productId,
                            productTitle,
                            productDescription,
                            ArrayList(offers),
                        )
                    }
                    else -> throw IllegalStateException("Wrong product type: $productType")
                }
            }
        }

        if (productOffer != null) {
            productDetailsEvents.post(productOffer)
        } else {
            emptyEvents.signal()
        }
    }

    // Up to three connection attempts, each limited to ten seconds.
    suspend fun ensureConnected(): Boolean {
        // A timeout yields null, which, like any code other than OK, is retried after 1 and then 2
        // seconds; after the third failure and a 3-second wait the result is false. In the worst
        // case the lock is held for about 36 seconds.
        return connectionMutex.withLock {
            repeat(3) { attempt ->
                val responseCode = withTimeoutOrNull(10_000L) {
                    suspendCancellableCoroutine<Int> { continuation ->
                        billingClient.startConnection(object : BillingClientStateListener {
                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                // Skips resuming once the timeout has cancelled the wait or an
                                // earlier callback has already resumed it.
                                if (continuation.isActive) continuation.resume(billingResult.responseCode)
                            }

                            // A dropped connection is not reported here; the next ensureConnected
                            // call starts a new connection attempt.
                            override fun onBillingServiceDisconnected() = Unit
                        })
                    }
                }

                // Only OK counts as connected; every other response code leads to another attempt.
                if (responseCode == BillingClient.BillingResponseCode.OK) return true
                delay(1000 * (attempt + 1L))
            }
            false
        }
    }
}
