/*
 * Lets a caller cancel a Runnable posted to the host's handler: dispose removes that Runnable from
 * the handler's queue, so a pending run is dropped.
 */
package app.crash;

import kotlinx.coroutines.DisposableHandle;

public final class CallbackCanceller implements DisposableHandle {
	public final MainCoroutineContext host;
	public final Runnable task;

	public CallbackCanceller(MainCoroutineContext mainCoroutineContext, Runnable runnable) {
		this.host = mainCoroutineContext;
		this.task = runnable;
	}

	@Override
	public final void dispose() {
		this.host.handler.removeCallbacks(this.task);
	}
}
