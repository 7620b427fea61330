package app.notes

import app.dictionary.ActionFailure
import app.dictionary.ActionResult
import app.dictionary.ActionSuccess
import ru.babushkinanatoly.development.voicenotepad.R

class NoteLimitChecker(
    private val notes: Collection<Note>,
    private val repository: NotesRepositoryImpl
) {

    suspend operator fun invoke(): ActionResult {
        val premiumHelper = repository.premiumHelper
        val count = repository.database.noteDao().countNotes()
        val size = notes.size
        // 50 is used only to format the message text here.
        val message = premiumHelper.context.getString(R.string.notes_limit_msg, 50)
        // Any failure returns early, so nothing is written unless the check succeeds.
        when (val result = premiumHelper.showDialogIf(message, NoteLimitArgs(count, size))) {
            is ActionSuccess -> Unit
            is ActionFailure -> return result
        }
        repository.database.noteDao().runInTransaction(notes, false)
        return ActionSuccess(Unit)
    }
}
