/*
 * On every global layout pass, checks through Coroutines.isViewVisible whether view is visible,
 * passing fullyVisible, and sends the Boolean result to endpoint. One value goes out per layout
 * pass, so repeated equal values reach the channel too.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;
import app.util.Coroutines;

/** Bridges view tree layout changes to a ProducerScope. */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final ProducerScope endpoint;
	public final View view;
	public final boolean fullyVisible;

	public LayoutReadyListener(final ProducerScope endpoint, final View view, final boolean fullyVisible)
	{
		this.endpoint = endpoint;
		this.view = view;
		this.fullyVisible = fullyVisible;
	}

	@Override
	public final void onGlobalLayout() {
		Boolean visible = Coroutines.isViewVisible(this.view, this.fullyVisible);
		Channels.trySend(this.endpoint, visible);
	}

}
