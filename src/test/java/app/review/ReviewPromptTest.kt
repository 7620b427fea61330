/*
 * Starts MainActivity under Robolectric and follows the review schedule kept in the
 * "no_backup_prefs" shared preferences. One test marks a review as overdue before launch and waits
 * for the rate dialog fragment. It then checks that the next review time moved out by the normal
 * timeout, presses the positive button, and checks that the dialog is switched off and the store
 * page is opened. The other test launches with nothing stored and checks that only the first
 * review time is set and that no dialog shows.
 */
package app.review

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.dravalia.voicenotes.MainActivity

/** In-app review: no store answers under Robolectric, so the app's rate dialog stands in. */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("no_backup_prefs", Context.MODE_PRIVATE)

    @Before
    fun freshViewModelFactory() {
        // AndroidViewModelFactory caches a static instance tied to an Application; clearing it
        // makes this test's activity build a factory for this test's application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs the main looper 30 times with short sleeps, so results that background threads post
     * back to the main thread get handled.
     */
    private fun idle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun dueReviewFallsBackToTheRateDialogWhoseButtonOpensTheStore() {
        // A time of 1 ms is long past, so the review is due on launch; commit stores it before the
        // activity starts.
        prefs.edit().putLong(ReviewManager.NEXT_REVIEW_TIME_KEY, 1L).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var dialog: TextRecApiDialog? = null
        // Idles and looks for the dialog up to 100 times, stopping once it appears.
        repeat(100) {
            if (dialog == null) { idle(); dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<TextRecApiDialog>().firstOrNull() }
        }
        // The remaining time must lie within one minute below NEXT_REVIEW_TIMEOUT, which leaves
        // room for the time the test took.
        val next = prefs.getLong(ReviewManager.NEXT_REVIEW_TIME_KEY, 0L) - System.currentTimeMillis()
        assertTrue(next > ReviewManager.NEXT_REVIEW_TIMEOUT - 60_000 && next <= ReviewManager.NEXT_REVIEW_TIMEOUT)

        (dialog!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Default true means the check passes only if false was stored.
        assertFalse(prefs.getBoolean(ReviewManager.SHOW_RATE_DIALOG_KEY, true))
        // The started activity's data is the store's details page for this app's package.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}",
            shadowOf(app).nextStartedActivity.dataString)
        controller.close()
    }

    @Test
    fun firstStartOnlySchedulesTheFirstReview() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val next = prefs.getLong(ReviewManager.NEXT_REVIEW_TIME_KEY, 0L) - System.currentTimeMillis()
        // Same one-minute window, here against FIRST_REVIEW_TIMEOUT.
        assertTrue(next > ReviewManager.FIRST_REVIEW_TIMEOUT - 60_000 && next <= ReviewManager.FIRST_REVIEW_TIMEOUT)
        assertNull(controller.get().supportFragmentManager.fragments.filterIsInstance<TextRecApiDialog>().firstOrNull())
        controller.close()
    }
}
