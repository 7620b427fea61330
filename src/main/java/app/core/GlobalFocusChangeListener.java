/*
 * Sends the newly focused view of every global focus change into focusHandler through
 * Channels.trySend. The previously focused view is never sent, so a collector sees only the new
 * focus targets.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

/** Bridges view tree focus changes to a ProducerScope. */
public final class GlobalFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener
{

	public final ProducerScope focusHandler;

	public GlobalFocusChangeListener(final ProducerScope focusHandler)
	{
		this.focusHandler = focusHandler;
	}

	@Override
	public final void onGlobalFocusChanged(View oldFocus, View view) {
		Channels.trySend(this.focusHandler, view);
	}
}
