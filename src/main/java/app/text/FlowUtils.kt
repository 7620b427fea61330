// app.text.FlowUtils: the text of several notes for copy and share.
package app.text

import app.notes.Note

object FlowUtils {

    /**
     * The selected notes' copy text (each as g8.x_2.z builds it: title, blank line, text), one after
     * another separated by a blank line; null when there is nothing to copy.
     */
    @JvmStatic
    fun joinText(notes: List<*>?): String? {
        if (notes.isNullOrEmpty()) return null
        val text = notes.joinToString("\n\n") { note ->
            note as Note
            g8.x_2.z(note.title, note.text)
        }
        return text.ifBlank { null }
    }
}
