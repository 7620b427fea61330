/*
 * Tests the premium flow through MainActivity under Robolectric. The BillingClient class used here
 * keeps its data in static maps: ownedPurchases per product type, and storeProducts filled by
 * putStoreCatalogue. Both maps are reset and the catalogue reloaded before each test, and both are
 * cleared after it, so purchases do not carry from one test to the next. start creates notes,
 * launches the activity and waits for the first purchases query. The paywall is reached through
 * the locked backup action or the note limit, and its snackbar action opens ProductDialogFragment.
 * ownPaid installs a signed purchase that the next query then finds.
 */
package app.billing

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Getters, so each use reads the current controller and application rather than a value
     * captured at construction.
     */
    private val activity get() = controller.get()
    private val component get() = (RuntimeEnvironment.getApplication() as App).appComponent as AppComponentImpl
    /**
     * Billing is reached through the dictionary host, the same BillingManager the app itself uses.
     */
    private val billing: BillingManager get() = component.dictionaryHost.billing

    @Before
    fun freshViewModelFactory() {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        BillingClient.ownedPurchases.clear()
        // Reloads the store's products after the clear, so the dialog has offers to list.
        com.android.billingclient.api.putStoreCatalogue()
    }

    @After
    fun close() {
        // The guard keeps cleanup working when a test fails before start has assigned the
        // controller.
        if (::controller.isInitialized) controller.close()
        BillingClient.ownedPurchases.clear()
        BillingClient.storeProducts.clear()
    }

    // Room and the billing queries finish on other threads: run the main looper until they have.
    private fun waitUntil(what: String, done: () -> Boolean) {
        // The deadline is ten seconds of wall time, and the failure message names what was being
        // waited for.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun start(notes: Int = 0) {
        // Notes are created before the activity starts, so the list and the note limit see them
        // from the first frame.
        runBlocking { repeat(notes) { component.noteStore.createNote() } }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // premiumFlow2 stays null until the first purchases query has answered, so a non-null
        // value marks startup as finished.
        waitUntil("the purchases query") { billing.premiumFlow2().value != null }
    }

    /**
     * Null while no snackbar is showing.
     */
    private fun snackbarText() = activity.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()

    /**
     * Null once the dialog fragment has been removed.
     */
    private fun productDialog() = activity.supportFragmentManager.fragments.filterIsInstance<ProductDialogFragment>().firstOrNull()

    /**
     * Takes the path backup dialog, save row, paywall snackbar, then the snackbar's action, which
     * opens the product dialog.
     */
    private fun openDialogFromBackupLock(): ProductDialogFragment {
        activity.findViewById<View>(R.id.sideNavBackup)!!.performClick()
        waitUntil("the backup dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Passes a real row view from the adapter, where BackupTest passes null.
        items.performItemClick(items.adapter.getView(0, null, items), 0, 0)
        waitUntil("the paywall snackbar") { snackbarText() != null }
        assertEquals(activity.getString(R.string.af_feature_is_not_available_in_free_version), snackbarText())
        activity.findViewById<TextView>(MaterialR.id.snackbar_action)!!.performClick()
        // Waits for the fragment's view, because offerRows reads its list from that view.
        waitUntil("the product dialog") { productDialog()?.view != null }
        return productDialog()!!
    }

    private fun offerRows(dialog: ProductDialogFragment): List<View> {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.productOffersList)!!
        // A RecyclerView creates no child rows until it is measured and laid out. It gets an exact
        // width of 1000 px and up to 4000 px of height, enough to hold every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Binds the shared helper to this test's BillingManager.
     */
    private fun ownPaid(type: String, productId: String, signedRight: Boolean = true) = ownPaid(billing, type, productId, signedRight)

    @Test
    fun purchaseSyncAtStartFindsNothingAndStateIsNone() {
        start()
        // With no owned purchases the state is None, the product id list is empty and
        // purchaseState emits false.
        assertEquals(PurchaseState.None, billing.premiumFlow2().value)
        assertEquals(emptyList<String>(), (billing.premiumFlow().value as Products).ids)
        assertFalse(runBlocking { component.dictionaryHost.purchaseState().first() })
    }

    @Test
    fun premiumDialogListsOneOfferPerBasePlanWithoutDebugOffers() {
        start()
        val dialog = openDialogFromBackupLock()
        assertEquals("Premium", dialog.requireView().text(R.id.productTitle))
        val rows = offerRows(dialog)
        // The expected tokens pin both which offers are shown and their order.
        assertEquals(listOf("monthly-base", "yearly-trial", "prepaid-year-base"), rows.map { it.text(R.id.offerToken) })
        assertEquals(listOf("$1.99 / 1 month", "$9.99 / 1 year", "$12.99 / 1 year"), rows.map { it.text(R.id.offerPrice) })
        // The trial row's asterisk points to the footer checked on the next line; row 0 has
        // neither, so its footer is GONE.
        assertEquals("Free trial: 1 week *\nSubscription", rows[1].text(R.id.offerLabels))
        assertEquals("* After the free trial the subscription is paid", rows[1].text(R.id.offerFooter))
        assertEquals("No auto-renewal\nSubscription", rows[2].text(R.id.offerLabels))
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.offerFooter)!!.visibility)
    }

    @Test
    fun tappingAnOfferEndsWithoutPurchaseAndTheDialogStays() {
        start()
        val dialog = openDialogFromBackupLock()
        val before = billing.premiumFlow().value
        offerRows(dialog)[0].performClick()
        // With nothing bought, the new query can give equal content, so only a new object (!==)
        // shows that the query has run again.
        waitUntil("the purchase flow and the new query") { billing.premiumFlow().value.let { it != null && it !== before } }
        assertEquals(PurchaseState.None, billing.premiumFlow2().value)
        // An ended flow with nothing bought leaves the dialog open.
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun fiftyNotesShowThePaywallAndBuyOpensTheDialog() {
        start(notes = 50)
        // Waits until all 50 notes are in the list.
        waitUntil("the notes list") { activity.findViewById<RecyclerView>(R.id.notesRv)!!.adapter!!.itemCount == 50 }
        activity.findViewById<View>(R.id.notesNewNoteBtn)!!.performClick()
        waitUntil("the paywall snackbar") { snackbarText() != null }
        // At 50 notes the new-note button shows the limit message formatted with 50, and a Buy
        // action.
        assertEquals(activity.getString(R.string.notes_limit_msg, 50), snackbarText())
        assertEquals(activity.getString(R.string.af_buy), activity.findViewById<TextView>(MaterialR.id.snackbar_action)!!.text.toString())
        activity.findViewById<View>(MaterialR.id.snackbar_action)!!.performClick()
        waitUntil("the product dialog") { productDialog()?.view != null }
        assertEquals("premium", productDialog()!!.product.productId())
        // The refused tap created no note: the count is still 50.
        assertEquals(50, runBlocking { component.noteStore.countNotes() })
    }

    @Test
    fun withPremiumTheStateIsSubTheDialogClosesAndTheLimitLifts() {
        start(notes = 50)
        val dialog = openDialogFromBackupLock()
        // Installed after the dialog opens but before the tap, so the query that follows the
        // purchase flow finds it.
        ownPaid(BillingClient.ProductType.SUBS, "premium")
        offerRows(dialog)[0].performClick()
        waitUntil("the premium state") { billing.premiumFlow2().value == PurchaseState.Sub }
        waitUntil("the dialog to close") { productDialog() == null }
        // Premium also hides the banner ad.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mainBannerAd)!!.visibility)

        activity.findViewById<View>(R.id.notesNewNoteBtn)!!.performClick()
        // With the limit lifted, the same button makes note 51.
        waitUntil("the new note") { runBlocking { component.noteStore.countNotes() } == 51 }
    }

    @Test
    fun legacyInappCountsAsPremiumAndAForgedSignatureDoesNot() {
        // Installed before start, so the startup query already sees the legacy in-app purchase.
        ownPaid(BillingClient.ProductType.INAPP, "remove_ads")
        start()
        waitUntil("the legacy state") { billing.premiumFlow2().value == PurchaseState.LegacyInapp }

        // The replacement purchase's signature does not verify against the stored key.
        ownPaid(BillingClient.ProductType.INAPP, "remove_ads", signedRight = false)
        // Consuming triggers a re-query, which rejects the forged purchase and falls back to None.
        billing.delegate.consumePurchase("remove_ads")
        waitUntil("the re-query") { billing.premiumFlow2().value == PurchaseState.None }
    }
}
