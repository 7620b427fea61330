/*
 * Casts the subject to PublishSubject and collects its delegate, handing each value to block;
 * other Subject types fail the cast.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

fun Subject.collectUntilCoroutine(block: suspend (Any?) -> Unit): suspend CoroutineScope.() -> Unit = {
    (this@collectUntilCoroutine as PublishSubject).delegate.collect(forwardCoroutine(block))
}
