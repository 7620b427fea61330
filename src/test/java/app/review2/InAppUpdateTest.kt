/*
 * Launches MainActivity and checks that the update check leaves no trace: no snackbar anywhere in
 * the window, no activity started, and no next check time stored in "no_backup_prefs".
 */
package app.review2

import android.content.Context
import android.os.Looper
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.dravalia.voicenotes.MainActivity

/** In-app update: no store answers under Robolectric, so no update is available and nothing shows. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    @Before
    fun freshViewModelFactory() {
        // Clears the cached static view-model factory, so the activity gets a factory tied to this
        // test's application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun withNoUpdateAvailableNothingShowsAndNoCheckIsScheduled() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the main looper repeatedly with short sleeps so posted work from the update check
        // can finish.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        val activity = controller.get()
        // Counts snackbar layouts by walking the view tree depth first; a SnackbarLayout counts as
        // 1 and its children are not searched.
        fun snackbars(v: android.view.View): Int = when (v) {
            is Snackbar.SnackbarLayout -> 1
            is android.view.ViewGroup -> (0 until v.childCount).sumOf { snackbars(v.getChildAt(it)) }
            else -> 0
        }
        assertEquals(0, snackbars(activity.window.decorView))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val prefs = activity.getSharedPreferences("no_backup_prefs", Context.MODE_PRIVATE)
        // Zero is both the default and the expected value, so the key must be absent or stored as
        // 0.
        assertEquals(0L, prefs.getLong(UpdateHelper.NEXT_CHECK_TIME_KEY, 0L))
        controller.close()
    }
}
