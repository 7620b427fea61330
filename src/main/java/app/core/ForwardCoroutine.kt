/*
 * Wraps block in a new suspend lambda that passes its argument straight through.
 */
package app.core

fun <T> forwardCoroutine(block: suspend (T) -> Unit): suspend (T) -> Unit = { block(it) }
