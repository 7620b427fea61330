package app.dictionary

/**
 * The condition the premium limit check gets when a note is added from the list: within the free
 * limit while fewer than 50 notes exist.
 */
class NotesLimitAction(private val notesCount: Int) : () -> Boolean {
    override fun invoke(): Boolean = notesCount < 50
}
