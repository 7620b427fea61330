package app.langdialog

/**
 * A SpeechRecognizer.ERROR_* code the recognizer reported.
 */
data class RecErrorCode(@JvmField val code: Int) : RecognizerError()
