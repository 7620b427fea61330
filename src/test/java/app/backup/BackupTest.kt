/*
 * Runs backup and restore end to end through MainActivity under Robolectric. Each test starts the
 * activity, opens the drawer's backup dialog with pick and taps a row. For the save and restore
 * rows, answerPicker answers the system document picker through the shadow activity's result
 * channel. Content URIs are backed by in-memory streams registered on the shadow content resolver,
 * so the bytes an export writes can be fed straight back in as an import. Work that finishes off
 * the main thread is awaited by polling with waitFor, which runs the main looper between short
 * sleeps.
 */
package app.backup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.billing.BillingManager
import app.billing.PurchaseState
import app.langdialog.DictRecord
import app.langdialog.LangViewModel
import app.langdialog.MatchMode
import app.notes.NotesRepositoryImpl
import app.notes.db.NoteEntity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity

/** Backup and restore, from the notes drawer. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /**
     * Assigned by start; each test closes it at its end.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun freshViewModelFactory() {
        // Clears the factory's cached static instance, so the next lookup builds a fresh factory
        // for this test's application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs every task already due on the paused main looper without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun app() = RuntimeEnvironment.getApplication() as App
    /**
     * The cast exposes the repository's database and observeNotes, which the tests use to seed and
     * read notes.
     */
    private fun notes() = app().appComponent.noteStore as NotesRepositoryImpl
    /**
     * first() takes the list the flow emits first, so this is a snapshot of the note texts at the
     * moment of the call.
     */
    private fun noteTexts() = runBlocking { notes().observeNotes(false).first().map { it.text } }
    private fun dictionary() = (app().appComponent.langHost as LangViewModel).dictRecords

    /** Waits for work on background threads (the backup service, file access) to reach the main thread. */
    private fun waitFor(what: () -> Boolean) {
        // Up to 200 rounds of idle, check and a 25 ms sleep, so about five seconds of wall time
        // before the test fails. Checking after idle counts results that were posted back to the
        // main thread.
        repeat(200) { idle(); if (what()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    /** Opens the app; paid = the billing answers with the premium subscription (set here, in the test only). */
    private fun start(paid: Boolean) {
        // setup() moves the activity through create, start, resume and visible before the looper
        // is idled.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        if (paid) {
            // Swapped in after setup, so the field holds a flow that already reads
            // PurchaseState.Sub whatever the activity's startup put there.
            BillingManager::class.java.getDeclaredField("offerState").apply { isAccessible = true }
                .set(controller.get().premiumController, MutableStateFlow(PurchaseState.Sub))
        }
    }

    /** Opens Backup and restore from the drawer and taps the row. */
    private fun pick(row: Int): AlertDialog {
        controller.get().findViewById<View>(R.id.sideNavBackup)!!.performClick()
        idle()
        // The dialog just opened by the drawer click is the latest one shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Row 0 saves to a file, row 1 shares and row 2 restores, matching the order asserted in
        // the first test. A null view is enough for performItemClick here.
        dialog.listView.performItemClick(null, row, row.toLong())
        idle()
        return dialog
    }

    /** The system document picker answers with uri. */
    private fun answerPicker(action: String, uri: Uri) {
        // The picker may be launched only after queued work runs, so poll until the launch is
        // recorded.
        waitFor { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }
        // Reading nextStartedActivityForResult consumes the entry, so a later answerPicker sees
        // only newer launches.
        val started = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        // Delivers RESULT_OK with uri as the data to the request that started this intent, as if
        // the user had picked that document.
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    @Test
    fun dialogListsActionsAndFreeVersionShowsPaywall() {
        start(paid = false)
        val dialog = pick(0)
        // Pins the three rows and their order, which the row indices used by pick depend on.
        assertEquals(listOf(R.string.backup_save_to_file, R.string.backup_share, R.string.backup_restore_from_file).map { app().getString(it) },
            (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it) })
        // Without premium, tapping save shows the paywall snackbar instead of opening the picker.
        waitFor { controller.get().findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        // Null means no picker was started for a result.
        assertNull(shadowOf(controller.get()).peekNextStartedActivityForResult())
        val snackbar = controller.get().findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals(app().getString(R.string.af_feature_is_not_available_in_free_version), snackbar.text.toString())
        controller.close()
    }

    @Test
    fun exportToChosenFileThenImportRestoresNotesAndDictionary() {
        start(paid = true)
        // Inserts two notes straight through the DAO: "first" with title T1 and "second" with
        // title T2.
        runBlocking { notes().database.noteDao().insertAll(listOf(NoteEntity(0, 0L, "T1", "first", false), NoteEntity(0, 0L, "T2", "second", false))) }
        // Seeds exactly one enabled dictionary record, so the restore can be counted from 1 to 2.
        dictionary().value = listOf(DictRecord("hello", "Hi", setOf(MatchMode.Whole), true, 16))
        val uri = Uri.parse("content://documents/backup.txt")
        val written = ByteArrayOutputStream()
        // Any output stream opened on uri now writes into written.
        shadowOf(app().contentResolver).registerOutputStream(uri, written)
        pick(0)
        answerPicker(Intent.ACTION_CREATE_DOCUMENT, uri)
        // The toast shows up only after the write finishes on another thread.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app().getString(R.string.af_backup_complete), ShadowToast.getTextOfLatestToast())
        // A successful backup also performs a long-press haptic on the window's decor view.
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(controller.get().window.decorView).lastHapticFeedbackPerformed())
        assertTrue(written.toString().contains("second"))

        // Feeds the exported bytes back as the content of the same uri.
        shadowOf(app().contentResolver).registerInputStream(uri, ByteArrayInputStream(written.toByteArray()))
        pick(2)
        answerPicker(Intent.ACTION_OPEN_DOCUMENT, uri)
        // Two originals plus two restored notes make 4, so restoring adds notes rather than
        // replacing them.
        waitFor { noteTexts().size == 4 }
        // The restored notes come back above the others, in the list's order.
        assertEquals(listOf("second", "first", "second", "first"), noteTexts())
        // The dictionary also grows from 1 to 2 records, both with target "hello".
        waitFor { (dictionary().value as List<*>).size == 2 }
        assertEquals(listOf("hello", "hello"), (dictionary().value as List<DictRecord>).map { it.target })
        controller.close()
    }

    @Test
    fun shareWritesBackupFileAndSendsIt() {
        start(paid = true)
        runBlocking { notes().database.noteDao().insertAll(listOf(NoteEntity(0, 0L, "T1", "shared note", false))) }
        pick(1)
        // Share starts a plain chooser activity rather than one awaiting a result.
        waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an ACTION_SEND intent whose EXTRA_STREAM is the backup file's content
        // URI.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The provider authority is built from "example.app.", the package name and
        // ".fileprovider".
        assertEquals("example.app.${app().packageName}.fileprovider", uri.authority)
        assertTrue(uri.path!!.startsWith("/shared/") && uri.path!!.endsWith(".backup.txt"))
        // Maps the URI's last segment back to the file under filesDir/shared to read what was
        // written there.
        val file = java.io.File(app().filesDir, "shared/" + uri.lastPathSegment)
        assertTrue(file.readText().contains("shared note"))
        controller.close()
    }

    @Test
    fun malformedFileAddsNothingAndReportsError() {
        start(paid = true)
        val uri = Uri.parse("content://documents/bad.txt")
        // The stream holds text that is not in backup format.
        shadowOf(app().contentResolver).registerInputStream(uri, ByteArrayInputStream("not a backup".toByteArray()))
        pick(2)
        answerPicker(Intent.ACTION_OPEN_DOCUMENT, uri)
        // The failure is observed through the log tag "reportError" and the message "Can't load
        // backup".
        waitFor { ShadowLog.getLogsForTag("reportError").any { it.msg == "Can't load backup" } }
        // The failed import leaves the note list empty.
        assertEquals(emptyList<String>(), noteTexts())
        controller.close()
    }
}
