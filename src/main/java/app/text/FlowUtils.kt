// app.text.FlowUtils: the text of several notes for copy and share.
package app.text

import app.notes.Note

object FlowUtils {

    /**
     * The selected notes' copy text (each as copyText builds it: title, blank line, text), one after
     * another separated by a blank line; null when there is nothing to copy.
     */
    @JvmStatic
    fun joinText(notes: List<*>?): String? {
        if (notes.isNullOrEmpty()) return null
        val text = notes.joinToString("\n\n") { note ->
            note as Note
            copyText(note.title, note.text)
        }
        return text.ifBlank { null }
    }

    /**
     * The copy text of a note: its title and text, trimmed, separated by a blank line; a blank part
     * is left out.
     */
    @JvmStatic
    fun copyText(title: String?, text: String?): String {
        // Trimmed as java.lang.String.trim does (every char up to ' '), not by isWhitespace.
        val t = title?.trim { it <= ' ' } ?: ""
        val body = text?.trim { it <= ' ' } ?: ""
        if (t.isEmpty()) {
            return body
        }
        if (body.isEmpty()) {
            return t
        }
        return t + "\n\n" + body
    }
}
