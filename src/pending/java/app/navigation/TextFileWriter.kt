package app.navigation

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class TextFileWriter(private val fragment: NavFragment) {
    suspend fun run(text: String) {
        r5.e_2.K.w(fragment, text, "text.txt")
        withContext(NonCancellable) {
            DelayStep().run()
        }
        // Runs only after the write and the one-second delay.
        fragment.selectionHandler.loading().finish(10000)
    }
}
