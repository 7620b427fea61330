/*
 * Runs action at most once per intervalMillis of SystemClock.elapsedRealtime, whether the trigger
 * is a view click, a menu item click or a direct invoke, because all three read and update the one
 * lastClickTime. A trigger passes only when more than intervalMillis has passed since the last
 * accepted trigger, and dropped triggers leave the clock unchanged. With an interval of 500 and an
 * accepted click at 1000, a click at 1500 is dropped and one at 1501 runs.
 */
package app.core;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener, MenuItem.OnMenuItemClickListener, Function0 {
	public final Function0 action;
	public final int intervalMillis;

	public long lastClickTime;

	public DebouncedClickListener(int intervalMillis, Function0 action) {
		this.intervalMillis = intervalMillis;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		long now = SystemClock.elapsedRealtime();
		boolean isDebounced;
		if (now - lastClickTime <= this.intervalMillis)
		{
			isDebounced = true;
		}
		else
		{
			lastClickTime = now;
			isDebounced = false;
		}
		if(!isDebounced)
		{
			this.action.invoke();
		}
		return Unit.INSTANCE;
	}

	@Override
	public final void onClick(View v)
	{
		Intrinsics.checkNotNullParameter(v, "view");
		long now = SystemClock.elapsedRealtime();
		boolean isDebounced;
		if (now - lastClickTime <= this.intervalMillis)
		{
			isDebounced = true;
		}
		else
		{
			lastClickTime = now;
			isDebounced = false;
		}
		if (!isDebounced)
		{
			action.invoke();
		}
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		long now = SystemClock.elapsedRealtime();
		boolean isDebounced;
		if (now - lastClickTime <= this.intervalMillis)
		{
			isDebounced = true;
		}
		else
		{
			lastClickTime = now;
			isDebounced = false;
		}
		if (isDebounced)
		{
			// A dropped menu click returns false, reporting the item click as not handled; an
			// accepted one returns true after action runs.
			return false;
		}
		action.invoke();
		return true;
	}

}
