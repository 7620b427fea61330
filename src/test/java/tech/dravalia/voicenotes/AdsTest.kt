/*
 * Robolectric tests that start MainActivity against the billing stub and check how the ad layer
 * reacts to premium, consent and the activity lifecycle. Before each test, AndroidX's static view
 * model factory and the stub's static purchase and product maps are reset, and the catalogue is
 * put back. start() sets up the activity and then pumps the main looper until the first purchases
 * answer arrives. becomePremium() moves the app to premium and waits until the ad manager reports
 * the remove-ads purchase. The view helpers walk the hierarchy by text, so the settings list can
 * be found without knowing its id.
 */
package tech.dravalia.voicenotes

import ads.AdManager
import ads.NoConsent
import ads.Purchased
import ads.Success
import ads.activityCheckCoroutine
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.ownPaid
import app.consent.ConsentStatus
import app.di.AppComponentImpl
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.ads.banner.DefaultBannerAdLayout

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * The cast to AppComponentImpl gives the tests access to adHelper, dictionaryHost and
     * consentHelper.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as App).appComponent as AppComponentImpl
    private val adManager: AdManager get() = component.adHelper.adManager
    /**
     * The !! fails the test at once if the main layout has no banner view.
     */
    private val banner get() = activity.findViewById<DefaultBannerAdLayout>(R.id.mainBannerAd)!!

    @Before
    fun freshViewModelFactory() {
        // Clears the cached factory by reflection. Without this, a later test's view models could
        // be built against an earlier test's Application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Both stub maps are static, so they would carry purchases and products from one test into
        // the next unless they are reset here and in close().
        BillingClient.ownedPurchases.clear()
        com.android.billingclient.api.putStoreCatalogue()
    }

    @After
    fun close() {
        // A test that fails before start() never sets controller. The check keeps a second
        // exception from hiding that failure.
        if (::controller.isInitialized) controller.close()
        BillingClient.ownedPurchases.clear()
        BillingClient.storeProducts.clear()
    }

    /**
     * Stub callbacks are posted to the main looper and run only when idle() is called. This loop
     * therefore idles and checks again every 20 ms, and fails after 10 seconds of wall time.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The value stays null until the stub's posted purchases answer has been delivered by
        // waitUntil's idle().
        waitUntil("the purchases query") { component.dictionaryHost.billing.premiumFlow2().value != null }
    }

    // With premium owned (test code sets the stand-in to paid), a purchase update re-reads it.
    private fun becomePremium() {
        ownPaid(component.dictionaryHost.billing, BillingClient.ProductType.SUBS, "premium")
        component.dictionaryHost.billing.delegate.consumePurchase("remove_ads")
        // Blocks on the first value the flow emits, and repeats until that value is true.
        waitUntil("the premium state") { runBlocking { adManager.removeAdPurchased.first() } }
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order. Views of any
     * other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView that is not shown, or that lacks the purchases title, gives null without its
     * children being searched. Another list elsewhere in the hierarchy is therefore never chosen.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view.takeIf { it.isShown && texts(it).contains(activity.getString(R.string.af_purchases_category)) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun adsAreRequestedWithoutPremiumAndNotWithIt() {
        start()
        // initialize() suspends, so runBlocking holds the test thread until it returns.
        val request = runBlocking { adManager.initialize() }
        assertTrue(request is Success)
        // MobileAds was initialized once, and the app's ads are muted.
        assertEquals(true, MobileAds::class.java.getDeclaredField("appMuted").apply { isAccessible = true }.get(null))
        becomePremium()
        // Once premium is owned, a second initialize() answers Purchased instead of Success.
        assertEquals(Purchased.INSTANCE, runBlocking { adManager.initialize() })
    }

    @Test
    fun withoutConsentNoAdIsRequested() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("ads", Context.MODE_PRIVATE)
        // The manager is built directly from its own arguments, so this test starts no activity
        // and leaves the component untouched.
        val manager = AdManager(app, ProcessLifecycleOwner.get(), prefs, MutableStateFlow(true), flowOf(false), false)
        assertEquals(NoConsent.INSTANCE, runBlocking { manager.initialize() })
    }

    @Test
    fun bannerAsksForAnAdThenShowsAndRotatesTheHouseBannerAndHidesWithPremium() {
        start()
        // Both the banner and its house view must be visible before the ad view and the title are
        // read.
        waitUntil("the banner") { banner.visibility == View.VISIBLE && banner.getHome()?.visibility == View.VISIBLE }
        val adView = banner.findViewById<AdView>(R.id.bannerLayoutAdmob)!!
        assertEquals(adManager.getAdUnitId(), adView.adUnitId)
        val title = banner.findViewById<TextView>(R.id.bannerLayoutHomeTitle)!!
        val first = title.text.toString()
        assertTrue(first.isNotEmpty())

        // The title is compared right after the click with no idle in between, so the refresh must
        // change the text synchronously.
        banner.findViewById<View>(R.id.bannerLayoutHomeRefresh)!!.performClick()
        assertNotEquals(first, title.text.toString())
        banner.getHome()!!.performClick()
        // Robolectric records the started intent instead of launching it. The intent is expected
        // to be ACTION_VIEW on a Play Store details link.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))

        becomePremium()
        // Once the banner is hidden, it must also hold no child views.
        waitUntil("the banner to hide") { banner.visibility == View.GONE }
        assertEquals(0, banner.childCount)
    }

    @Test
    fun bannerStaysAboveTheNavigationBar() {
        start()
        // A 48 px navigation-bar inset at the bottom is dispatched to the banner's parent. The
        // banner is expected to take all 48 px as bottom padding.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build()
        ViewCompat.dispatchApplyWindowInsets(banner.parent as View, insets)
        assertEquals(48, banner.paddingBottom)
    }

    @Test
    fun bannerAdIsDestroyedWithTheActivity() {
        start()
        waitUntil("the banner") { banner.findViewById<AdView>(R.id.bannerLayoutAdmob) != null }
        val adView = banner.findViewById<AdView>(R.id.bannerLayoutAdmob)!!
        // Runs the activity through to destroy, then idles so posted teardown work runs before the
        // private destroyed flag is read.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, AdView::class.java.getDeclaredField("destroyed").apply { isAccessible = true }.get(adView))
    }

    @Test
    fun fullscreenAdsGetNoFillAndTheAppGoesOn() {
        start()
        // Sets the manager's private testDeviceId field by reflection before any fullscreen
        // request is made.
        AdManager::class.java.getDeclaredField("testDeviceId").apply { isAccessible = true }.set(adManager, "interstitial-unit")
        // Every fourth request may show an ad; the fourth finds none loaded and loads one.
        repeat(4) { activity.lifecycleScope.launch { activityCheckCoroutine(activity, adManager, 0) } }
        // getField finds only public fields, so initialized is read as a public AtomicBoolean. The
        // wait ends when it becomes true.
        waitUntil("the load attempts") { (AdManager::class.java.getField("initialized").get(adManager) as java.util.concurrent.atomic.AtomicBoolean).get() }
        // After the four requests, no activity has been started and this one is not finishing, so
        // the app carries on where it was.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun consentIsDisabledNoFormShowsAndSettingsHaveNoGdprRow() {
        start()
        assertEquals(ConsentStatus.Disabled, component.consentHelper.consentStatusState.value)
        activity.findViewById<View>(R.id.sideNavSettings)!!.performClick()
        waitUntil("the settings screen") { texts(activity.window.decorView).contains(activity.getString(R.string.af_purchases_category)) }
        // The whole list, laid out at once: from the purchases row to the last category.
        val list = findList(activity.window.decorView)!!
        // The list is measured at exactly 1000 px wide and at most 40000 px tall, then laid out at
        // its measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, list.measuredHeight)
        val rows = texts(list)
        assertTrue(rows.contains(activity.getString(R.string.af_other)))
        // Neither a GDPR row in the list nor the consent form error text anywhere on screen may
        // appear.
        assertFalse(rows.contains("GDPR"))
        assertFalse(texts(activity.window.decorView).contains(activity.getString(R.string.consent_form_error)))
    }
}
