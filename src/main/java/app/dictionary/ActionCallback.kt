package app.dictionary

import app.langdialog.LangViewModel
import app.notes.NotesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The backup service the component hands out (AppComponent.getResourceProvider): BackupSaver and
 * DictionaryLoader read the notes repository and the replacement dictionary (the recording
 * settings' dictRecords) through it, and post their results here.
 */
class ActionCallback(
    val notesRepository: NotesRepository,
    val dictionaryRepository: LangViewModel,
) {
    /** The backup JSON BackupSaver produced, for whoever writes it out. */
    val backupEvents = MutableSharedFlow<String>(0, 64, BufferOverflow.DROP_OLDEST)

    /** Failures of saving or loading a backup. */
    val errorEvents = MutableSharedFlow<Throwable>(0, 64, BufferOverflow.DROP_OLDEST)

    /** App-wide: a backup being saved or restored finishes even when the screen that asked goes away. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Builds the backup JSON of the notes and the dictionary; it arrives on backupEvents. */
    fun startExport() {
        scope.launch { BackupSaver(this@ActionCallback).run() }
    }

    /** Restores a backup file's text: its notes are added, its dictionary records put first. */
    fun importText(text: String) {
        scope.launch { DictionaryLoader(text, this@ActionCallback).run() }
    }
}
