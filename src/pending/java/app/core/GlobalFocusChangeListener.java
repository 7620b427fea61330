package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import app.channel.ChannelEndpoint;
import app.channel.DelegatingChannel;

/** Bridges view tree focus changes to a ChannelEndpoint. */
public final class GlobalFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener
{

	public final ChannelEndpoint focusHandler;

	public GlobalFocusChangeListener(final DelegatingChannel focusHandler)
	{
		this.focusHandler = focusHandler;
	}

	/**
	 * Only the newly focused view is sent; oldFocus is ignored and the result of trySend is not
	 * checked.
	 */
	@Override
	public final void onGlobalFocusChanged(View oldFocus, View view) {
		((DelegatingChannel)this.focusHandler).trySend(view);
	}
}
