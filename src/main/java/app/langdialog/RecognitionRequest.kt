package app.langdialog

import java.util.Locale

/**
 * One run of the recognizer activity: the language (null: the device's), the prompt shown (null:
 * none) and how many variants to ask for.
 */
data class RecognitionRequest(val locale: Locale?, val prompt: String?, val maxResults: Int)
