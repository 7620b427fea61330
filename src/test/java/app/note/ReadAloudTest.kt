/*
 * Drives the note screen's read-aloud button end to end under Robolectric. Each test inserts a
 * note straight into Room, launches MainActivity, opens the note from the list, taps the button
 * and then delivers the engine's init result by hand through the TextToSpeech shadow.
 * SpeakingTextToSpeech replaces that shadow so a shared static flag decides what isSpeaking
 * reports, which is how the tests make the button look busy or finished. Setup clears the
 * view-model factory singleton and the flag before every test, so state from one test does not
 * carry into the next.
 */
package app.note

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.notes.NotesRepositoryImpl
import app.notes.db.NoteEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import ru.babushkinanatoly.development.voicenotepad.R
import java.time.Duration
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity

/** Robolectric's TextToSpeech shadow, which also answers isSpeaking as the test says. */
@Implements(TextToSpeech::class)
class SpeakingTextToSpeech : ShadowTextToSpeech() {
    /**
     * Answered from the companion flag rather than from the shadow's own state, so the test alone
     * decides when an utterance counts as ongoing.
     */
    @Implementation
    protected fun isSpeaking(): Boolean = speaking

    companion object {
        /**
         * Static, so a value set before the tap applies to whichever engine instance the app
         * creates; setup puts it back to false.
         */
        var speaking = false
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeakingTextToSpeech::class])
class ReadAloudTest {
    /**
     * Cast to App to reach appComponent, through which the tests reach the repository's Room
     * database.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun freshViewModelFactory() {
        // Clears AndroidViewModelFactory's static sInstance by reflection; it keeps the
        // Application of the first test that used it, while Robolectric gives each test a new
        // Application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        SpeakingTextToSpeech.speaking = false
        // The app is in the foreground: Robolectric does not run the startup provider that moves
        // the process lifecycle, which the speech engine lives on.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
    }

    @After
    fun close() = controller.close()

    /**
     * Runs only the tasks already due on the paused main looper; it does not move the looper's
     * clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room answers on its own threads: lets the main looper's clock run, up to 5 s, until done holds. */
    private fun waitFor(done: () -> Boolean) {
        // Bounded by the real clock, because Room's work runs on real threads; each pass sleeps 10
        // ms and advances the looper's clock by 50 ms.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Starts the app with one note and opens it from the list. */
    private fun openNote(title: String, text: String): MainActivity {
        // Inserted before the activity starts, so this note is the first row the list shows.
        runBlocking { (app.appComponent.noteStore as NotesRepositoryImpl).database.noteDao().insertAll(listOf(NoteEntity(0, 0L, title, text, false))) }
        // setup() moves the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return clickFirstNote(controller.get())
    }

    private fun clickFirstNote(a: MainActivity): MainActivity {
        val list = a.findViewById<RecyclerView>(R.id.notesRv)!!
        // Measured and laid out by hand on every pass: without a layout pass the list has no child
        // views, even after its data has arrived.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The note comes from Room.
        waitFor { a.supportFragmentManager.fragments.any { it is NoteFragment && it.isResumed && it.editorViewModel.noteFlow.value != null } }
        return a
    }

    /** The clickable row that shows text, once the list has it (the settings list diffs off the main thread). */
    private fun row(root: View, text: String): View {
        // Depth-first search for the first TextView whose text equals the label exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        repeat(50) {
            idle()
            // The large exact height makes the layout pass cover rows far down the settings list
            // as well.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            var v = find(root)
            // Climbs from the label to the nearest ancestor that has a click listener, because the
            // label itself need not be the clickable row.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            if (v != null) return v
            Thread.sleep(50)
        }
        // Reached after 50 passes, roughly 2.5 s of sleeping plus idling, without finding a
        // clickable row.
        throw AssertionError("no row $text")
    }

    private fun tts(a: MainActivity) = a.findViewById<View>(R.id.noteTts)!!

    /** Taps the TTS button; the engine created for it answers its init with status. */
    private fun tapAndInit(a: MainActivity, status: Int): ShadowTextToSpeech {
        tts(a).performClick()
        idle()
        // The app has just built the engine for the tap, so it is the last instance the shadow
        // recorded.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Delivers status to the listener the app registered, just as the engine would report its
        // own startup.
        engine.onInitListener.onInit(status)
        idle()
        return engine
    }

    @Test
    fun ttsButtonSpeaksTheNoteAndShowsSpeakingUntilItEnds() {
        val a = openNote("Hello", "World")
        SpeakingTextToSpeech.speaking = true
        val engine = tapAndInit(a, TextToSpeech.SUCCESS)
        // The engine is built on the application context, not on the activity.
        assertSame(app, engine.context)
        // The spoken text is the title and the body joined by a blank line.
        assertEquals(listOf("Hello\n\nWorld"), engine.spokenTextList)
        assertTrue(tts(a).isActivated)

        SpeakingTextToSpeech.speaking = false
        // Moving the looper 600 ms ahead lets the app's delayed main-thread work see that
        // isSpeaking is now false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(tts(a).isActivated)
        assertTrue(tts(a).isEnabled)
    }

    @Test
    fun tapWhileSpeakingStops() {
        val a = openNote("Hello", "World")
        SpeakingTextToSpeech.speaking = true
        val engine = tapAndInit(a, TextToSpeech.SUCCESS)
        tts(a).performClick()
        idle()
        // A second tap while speaking stops the engine instead of queueing the note again, so only
        // the first utterance is recorded.
        assertTrue(engine.isStopped)
        assertEquals(1, engine.spokenTextList.size)
    }

    @Test
    fun noEngineOffersToInstallOne() {
        val a = openNote("Hello", "World")
        tapAndInit(a, TextToSpeech.ERROR)
        // When init reports ERROR, an alert dialog appears whose positive button opens a store
        // page through ACTION_VIEW.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.tts", started.dataString)
    }

    @Test
    fun leavingTheScreenStopsSpeech() {
        val a = openNote("Hello", "World")
        SpeakingTextToSpeech.speaking = true
        val engine = tapAndInit(a, TextToSpeech.SUCCESS)
        // Leaving the note screen must stop the engine even though the shadow still reports it as
        // speaking.
        a.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(engine.isStopped)
        // The engine reports the interrupted utterance (Robolectric's shadow does not).
        SpeakingTextToSpeech.speaking = false
        // Utterance id "0" and interrupted = true, as an engine reports a stopped utterance.
        engine.utteranceProgressListener.onStop("0", true)

        a.findViewById<View>(R.id.sideNavSettings)!!.performClick()
        idle()
        val restart = row(a.window.decorView, a.getString(R.string.af_tts_restart))
        // The row ignores taps within 5 s of the last one; Robolectric's clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        restart.performClick()
        idle()
        // The restart row shuts the old engine down, so the next tap on the note's button has to
        // create a new instance.
        assertTrue(engine.isShutdown)
        a.onBackPressedDispatcher.onBackPressed()
        idle()
        clickFirstNote(a)
        tts(a).performClick()
        idle()
        val next = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertNotSame(engine, next)
        next.onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        assertEquals(listOf("Hello\n\nWorld"), next.spokenTextList)
    }

    @Test
    fun aBlankNoteHasNothingToRead() {
        // A note whose title is empty and whose text is a single space leaves the button disabled.
        assertFalse(tts(openNote("", " ")).isEnabled)
    }

    @Test
    fun longTextIsSpokenInChunksTheEngineAccepts() {
        // Five characters over the engine's limit, so the text is split into one full chunk and
        // one chunk of 5.
        val long = "a".repeat(TextToSpeech.getMaxSpeechInputLength() + 5)
        val engine = tapAndInit(openNote("", long), TextToSpeech.SUCCESS)
        assertEquals(listOf(TextToSpeech.getMaxSpeechInputLength(), 5), engine.spokenTextList.map { it.length })
        // QUEUE_ADD queues the second chunk after the first instead of letting it replace the
        // first.
        assertEquals(TextToSpeech.QUEUE_ADD, engine.queueMode)
    }
}
