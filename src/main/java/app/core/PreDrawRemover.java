/*
 * Acts only once: on the first pre-draw it unregisters itself, invalidates the root view and
 * returns false to cancel that frame, so the tree is drawn on a later frame.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class PreDrawRemover implements ViewTreeObserver.OnPreDrawListener {

	public final ViewTreeObserver observer;
	public final View viewGroup;

	public PreDrawRemover(ViewTreeObserver observer, ViewGroup viewGroup) {
		this.observer = observer;
		this.viewGroup = viewGroup;
	}

	@Override
	public final boolean onPreDraw()
	{
		ViewTreeObserver activeObserver = this.observer;
		// An observer that is no longer alive throws IllegalStateException on removal, so in that
		// case the view's current observer is used instead.
		if (!activeObserver.isAlive())
			activeObserver = null;

		(activeObserver == null ? this.viewGroup.getViewTreeObserver() : activeObserver).removeOnPreDrawListener(this);
		View rootView = this.viewGroup.getRootView();
		if (rootView != null)
			rootView.invalidate();

		return false;
	}
}
