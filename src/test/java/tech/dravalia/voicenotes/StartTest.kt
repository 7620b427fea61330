/*
 * Robolectric tests of a cold start that render real pixels in native graphics mode. They check
 * the first screen, then that one component holds the notes repository, then that a stored theme
 * is applied, then that large saved state is moved into shared preferences and read back. Before
 * each test, the static AndroidX view model factory is cleared by reflection so each test's own
 * App is used. The state test works directly on the preferences file the activity's saved-state
 * handling uses, with keys built from prefix.
 */
package tech.dravalia.voicenotes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import app.di.AppComponent
import app.navigation.NavFragment
import app.notes.NotesRepositoryImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.babushkinanatoly.development.voicenotepad.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * A full key is this prefix, the process id, "]:" and the id kept in the bundle. For pid 4321
     * and id a1 that gives state[pid4321]:a1 after the class name.
     */
    private val prefix = "tech.dravalia.common.state.SavedStateDelegate.state[pid"
    private fun statePrefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("tech.dravalia.common.state.SavedStateDelegate", Context.MODE_PRIVATE)

    // The README's start command: opens the app as a user does and leaves target/start-screen.png.
    @org.junit.Before
    fun freshViewModelFactory() {
        // AndroidX keeps the first Application in a static factory; each test here has its own App.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun opensOnTheNotesListOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertNotNull(activity.findViewById(R.id.mainBannerAd))
        // single() fails if any fragment other than the one NavFragment is attached.
        assertTrue(activity.supportFragmentManager.fragments.single() is NavFragment)

        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so this also shows the decor view has
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory, and mkdirs does nothing if the
        // folder exists.
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        controller.recreate()
        // After recreate, count is used instead of single() to show the restored NavFragment is
        // not joined by a second one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is NavFragment })
        controller.close()
    }

    @Test
    fun appBuildsOneComponentWithTheNotesRepository() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.appComponent
        // The component the app holds is the same object the DEFAULT holder returns for this app.
        assertSame(component, AppComponent.DEFAULT.holder.getInstance(app))
        // One repository query must leave the notes_database file on disk.
        runBlocking { (component.noteStore as NotesRepositoryImpl).countNotes() }
        assertTrue(app.getDatabasePath("notes_database").exists())
    }

    @Test
    fun storedThemeAppliesAtStart() {
        val app = RuntimeEnvironment.getApplication() as App
        // commit writes before it returns, unlike apply, so the value is already stored when
        // onCreate runs again.
        app.getSharedPreferences("backup_prefs", Context.MODE_PRIVATE).edit()
            .putInt("tech.dravalia.common.settings.AppThemeHelper.theme", 2).commit()
        app.onCreate()
        Robolectric.buildActivity(MainActivity::class.java).use { it.setup() }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun largeStateGoesToPreferencesAndComesBackOnce() {
        // The entry is stored under a pid other than this process's, and starting the activity is
        // expected to remove it.
        statePrefs().edit().putString("${prefix}999999]:old", "x").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(statePrefs().contains("${prefix}999999]:old"))

        val out = Bundle()
        // 600,000 bytes that the save must move out of the bundle, as the null check below
        // requires.
        out.putByteArray("big", ByteArray(600_000) { 7 })
        controller.saveInstanceState(out)
        val id = out.getString("tech.dravalia.common.state.SavedStateDelegate.savedStateId")
        assertNotNull(id)
        assertNull(out.getByteArray("big"))
        assertTrue(statePrefs().contains("$prefix${Process.myPid()}]:$id"))

        // Restoring from the same bundle removes the preferences entry and puts the 600,000 bytes
        // back into out itself.
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(out)
        assertFalse(statePrefs().contains("$prefix${Process.myPid()}]:$id"))
        assertEquals(600_000, out.getByteArray("big")?.size)
        restored.close()
        controller.close()
    }
}
