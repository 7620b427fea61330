package app.billing

/**
 * The outcome of an action that premium may gate: its value, or the paywall message shown instead.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val message: String) : Result<Nothing>()
}
