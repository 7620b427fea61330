package app.langdialog

/**
 * Why a recognition session failed: the recognizer reported an error code ([RecErrorCode]), or no
 * recognizer is available on the device ([RecognizerUnavailable]).
 */
sealed class RecognizerError
