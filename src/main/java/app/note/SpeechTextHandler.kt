/*
 * Shares the given text through the sharing helper, then waits one second, then schedules an ad
 * refresh with the argument 10.
 */
package app.note

import app.helpers.CommonHelper
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SpeechTextHandler(private val screen: NoteFragment) : suspend (String) -> Unit {

    override suspend fun invoke(text: String) {
        CommonHelper.sharingHelper.shareText(
            context = screen,
            text = text,
            extra = "text.txt"
        )

        // NonCancellable lets the one-second wait finish even if the caller is cancelled.
        withContext(NonCancellable) {
            DelayCoroutine().invoke(this)
        }

        screen.viewModel.recorder.adManager.scheduleRefresh(10)
    }
}
