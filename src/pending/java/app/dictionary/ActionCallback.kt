package app.dictionary

import app.langdialog.LangViewModel
import app.notes.NotesRepository
import kotlinx.coroutines.channels.BufferOverflow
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
}
