/*
 * Calls callback once, the first time fragment is attached through fragmentManager, then
 * unregisters itself so later attachments of that fragment do not call it again. Attachments of
 * other fragments, matched by equals, are ignored and leave the listener registered.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentRemovedObserver implements FragmentOnAttachListener {
	public final Fragment fragment;
	public final Function0 callback;
	public final FragmentManager fragmentManager;

	public FragmentRemovedObserver(
		final Fragment fragment,
		final FragmentManager fragmentManager,
		final Function0 callback
	) {
		this.fragment = fragment;
		this.callback = callback;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public final void onAttachFragment(FragmentManager fm, Fragment f) {
		if (Intrinsics.areEqual(f, this.fragment)) {
			this.callback.invoke();
			this.fragmentManager.removeFragmentOnAttachListener(this);
		}

	}
}
