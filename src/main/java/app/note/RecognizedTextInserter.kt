/*
 * Inserts recognized speech into a note field, optionally fixing its casing from the character
 * before the cursor and adding spaces from the characters around the selection, then replaces the
 * selection and records the recognition on the fragment's dependency graph.
 */
package app.note

import app.langdialog.LocaleNames
import app.langdialog.RecResult
import java.util.Locale

class RecognizedTextInserter(
    private val editor: NoteEditor,
    private val fragment: NoteFragment,
) : suspend (RecResult) -> Unit {
    override suspend fun invoke(recResult: RecResult) {
        val editor = editor
        // The body field is used when it has focus; otherwise the title is used even if it lacks
        // focus too.
        val focusedView = if (editor.binding.noteText.hasFocus()) {
            editor.binding.noteText
        } else {
            editor.binding.noteTitle
        }
        val editText = focusedView

        // With no cursor or no focus the text is appended at the end; both bounds are clamped so
        // that start ≤ end ≤ length, which replace needs.
        val selectionStart = if (editText.selectionStart < 0 || !editText.hasFocus()) {
            editText.length()
        } else {
            editText.selectionStart.coerceAtMost(editText.length())
        }
        val selectionEnd = editText.selectionEnd.coerceAtLeast(selectionStart)
            .coerceAtMost(editText.length())

        var textToInsert = recResult.text
        if (recResult.capitalize) {
            val lang = recResult.lang ?: Locale.ROOT
            val existingContext = editText.text.subSequence(0, minOf(selectionStart, editText.text.length))
            // The last non-whitespace character before the cursor decides whether the first letter is capitalized
            var capitalizeNext = true
            // Scans back to the nearest non-whitespace or punctuation character; capitalizing
            // starts only if that is punctuation, or if there is none, as in an empty field.
            for (i in existingContext.length - 1 downTo 0) {
                val c = existingContext[i]
                if (!c.isWhitespace() || LocaleNames.PUNCTUATION.contains(c)) {
                    capitalizeNext = LocaleNames.PUNCTUATION.contains(c)
                    break
                }
            }
            val sb = StringBuilder(textToInsert.length + 10)
            var shouldCapitalize = capitalizeNext
            for (char in textToInsert) {
                when {
                    // Punctuation inside the recognized text makes the next letter capitalized
                    // too.
                    char in LocaleNames.PUNCTUATION -> {
                        shouldCapitalize = true
                        sb.append(char)
                    }
                    char.isWhitespace() -> {
                        sb.append(char)
                    }
                    else -> {
                        if (shouldCapitalize && Character.isLowerCase(char)) {
                            val upper = char.toString().uppercase(lang)
                            // A letter whose uppercase spans several characters keeps only the
                            // first in upper case, so 'ß' becomes "Ss" rather than "SS"; one
                            // listed character keeps its full uppercase form.
                            if (upper.length > 1) {
                                if (char != '\u0149') {
                                    sb.append(upper[0])
                                    sb.append(upper.substring(1).lowercase(Locale.ROOT))
                                } else {
                                    sb.append(upper)
                                }
                            } else {
                                // When the locale agrees with the root rules, title case is used,
                                // so 'ǆ' becomes 'ǅ'; a locale-specific result such as Turkish 'İ'
                                // for 'i' is kept.
                                sb.append(if (upper == char.toString().uppercase(Locale.ROOT)) Character.toTitleCase(char) else upper)
                            }
                            shouldCapitalize = false
                        } else {
                            sb.append(char)
                            shouldCapitalize = false
                        }
                    }
                }
            }
            textToInsert = sb.toString()
        }

        if (recResult.insertSpaces) {
            var spaceBefore = false
            if (selectionStart > 0) {
                val charBefore = editText.text.getOrNull(selectionStart - 1)
                spaceBefore = charBefore != null && !charBefore.isWhitespace()
            }
            val sb = StringBuilder(textToInsert.length + 20)
            // Set when the next non-whitespace character needs a space in front of it
            var lastWasPunctuation = spaceBefore
            for (char in textToInsert) {
                when {
                    char in LocaleNames.PUNCTUATION -> {
                        lastWasPunctuation = true
                        sb.append(char)
                    }
                    char.isWhitespace() -> {
                        lastWasPunctuation = false
                        sb.append(char)
                    }
                    else -> {
                        if (lastWasPunctuation) sb.append(' ')
                        sb.append(char)
                        lastWasPunctuation = false
                    }
                }
            }
            textToInsert = sb.toString()
            var spaceAfter = false
            // A trailing space is added only when the next character is neither whitespace nor
            // punctuation and the inserted text does not end in whitespace; empty text gets none.
            if (selectionEnd < editText.text.length) {
                val charAfter = editText.text.getOrNull(selectionEnd)
                if (charAfter != null && !charAfter.isWhitespace() && charAfter !in LocaleNames.PUNCTUATION) {
                    val lastCharOfInserted = textToInsert.lastOrNull()
                    spaceAfter = lastCharOfInserted != null && !lastCharOfInserted.isWhitespace()
                }
            }
            if (spaceAfter) {
                textToInsert += " "
            }
        }
        editText.text.replace(selectionStart, selectionEnd, textToInsert)

        // Each insertion increments the count and sets the done flag on the fragment's dependency
        // graph.
        val graph = fragment.getDependencyGraph()
        graph.recognitionCount = graph.recognitionCount + 1
        graph.recognitionDone = true
    }
}
