package main

import android.app.Activity
import messages.MessageHost
import kotlin.coroutines.Continuation

/** Note messages go to the user through the activity's message controller. */
class NoteMessageCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(textRes: Int) {
        (activity as MessageHost).messageController.showMessage(textRes)
    }
}
