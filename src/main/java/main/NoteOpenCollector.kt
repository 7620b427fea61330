package main

import tech.dravalia.voicenotes.MainActivity
import kotlin.coroutines.Continuation

/** Opens each requested note (null: a new one). */
class NoteOpenCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Long?) -> Unit {
    override suspend fun invoke(id: Long?) {
        activity.onNoteClick(id)
    }
}
