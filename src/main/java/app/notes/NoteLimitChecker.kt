/*
 * Calls trashNotes with false for the given notes only if checkPremiumLimit passes; on failure its
 * result is returned and nothing is written.
 */
package app.notes

import app.billing.Result
import app.helpers.checkPremiumLimit
import ru.babushkinanatoly.development.voicenotepad.R

class NoteLimitChecker(
    private val notes: Collection<Note>,
    private val repository: NotesRepositoryImpl
) {

    suspend operator fun invoke(): Result<Unit> {
        val premiumHelper = repository.premiumHelper
        val count = repository.database.noteDao().countNotes()
        val size = notes.size
        val message = premiumHelper.context.getString(R.string.notes_limit_msg, 50)
        // The stored count plus this batch must stay within 50; for example, 48 stored plus 3
        // given is 51, so the check fails.
        when (val result = premiumHelper.checkPremiumLimit(message) { count + size <= 50 }) {
            is Result.Success -> Unit
            is Result.Failure -> return result
        }
        repository.database.noteDao().trashNotes(notes.map { it.noteId }, false)
        return Result.Success(Unit)
    }
}
