package app.core

/** A failed kotlin.Result carrying a ResultException with message (compared by message). */
fun <T> failureOf(message: String): Result<T> = Result.failure(ResultException(message))
