/*
 * Shares the text as text.txt, pauses one second, then clears the note selection.
 */
package app.navigation

import app.helpers.CommonHelper
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class TextFileWriter(private val fragment: NavFragment) {
    suspend fun run(text: String) {
        CommonHelper.sharingHelper.shareText(fragment, text, "text.txt")
        // NonCancellable lets the wait finish even if the caller is cancelled meanwhile.
        withContext(NonCancellable) {
            DelayStep().run()
        }
        (fragment.getState() as NavStateHolder).selectionIds.value = emptySet<Long>()
    }
}
