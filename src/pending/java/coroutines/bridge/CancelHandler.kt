/*
 * A job-completion handler that cancels a cancellable continuation when its parent job is
 * cancelled, using the cause taken from that job. For a reusable continuation it loops on the
 * dispatched continuation's reusable slot. A claimed slot gets the cause stored in it, and a slot
 * already holding a Throwable is left as is. In both cases cancellation is left to whoever claimed
 * it. Otherwise the continuation is cancelled here, and a non-reusable one is also detached.
 */
package coroutines.bridge

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.REUSABLE_CLAIMED

class CancelHandler(@JvmField val continuation: CancellableContinuationImpl<*>) :
    JobNode() {
    override fun invoke(cause: Throwable?) {
        val continuation = continuation
        val parentCause = continuation.getContinuationCancellationCause(job)
        var postponed = false
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // A claimed reusable continuation takes the cancellation over instead of being cancelled now.
            while (true) {
                val state = dispatched._reusableCancellableContinuation.value
                if (state == REUSABLE_CLAIMED) {
                    if (dispatched._reusableCancellableContinuation.compareAndSet(REUSABLE_CLAIMED, parentCause)) {
                        postponed = true
                        break
                    }
                } else if (state is Throwable) {
                    postponed = true
                    break
                } else {
                    if (dispatched._reusableCancellableContinuation.compareAndSet(state, null)) {
                        break
                    }
                }
            }
        }
        if (!postponed) {
            continuation.cancel(parentCause)
            if (!continuation.isReusable()) {
                continuation.detachChild()
            }
        }
    }
}
