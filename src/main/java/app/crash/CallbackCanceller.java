package app.crash;

import coroutines.bridge.h0_2;

public final class CallbackCanceller implements h0_2 {
	public final MainCoroutineContext host;
	public final Runnable task;

	public CallbackCanceller(MainCoroutineContext mainCoroutineContext, Runnable runnable) {
		this.host = mainCoroutineContext;
		this.task = runnable;
	}

	@Override
	public final void c() {
		this.host.handler.removeCallbacks(this.task);
	}
}
