package app.langdialog

/**
 * No speech recognizer is available on the device.
 */
data object RecognizerUnavailable : RecognizerError()
