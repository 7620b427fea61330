/*
 * Lets the user drag view sideways and fling it away. onScroll moves view with the finger, limited
 * to the allowed sides. onFling passes the velocity to handleFling, which either snaps view back
 * or slides it off through dismissView, whose animation ends by calling onDismiss with view.
 * canSwipeStart allows negative x and canSwipeEnd allows positive x. onDown returns true so the
 * detector keeps delivering the rest of the gesture.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.theme.ThemeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SwipeDismissListener extends GestureDetector.SimpleOnGestureListener {
	public static final int DEFAULT_STATE;

	static {
		DEFAULT_STATE = 0;
	}

	public final View view;
	public final boolean canSwipeStart;
	public final boolean canSwipeEnd;

	public final Function1 onDismiss;

	public SwipeDismissListener(View view, boolean canSwipeStart, boolean canSwipeEnd, Function1 onDismiss) {
		super();
		this.view = view;
		this.canSwipeStart = canSwipeStart;
		this.canSwipeEnd = canSwipeEnd;
		this.onDismiss = onDismiss;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		Intrinsics.checkNotNullParameter(e, "e");
		return true;
	}

	public final void handleFling(float currentVelocityX) {
		final View view = this.view;
		float translation = Math.abs(view.getTranslationX());
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
		TypedValue typedValue = ContextUtils.typedValue;
		// Drags shorter than about 10 dp snap back whatever the velocity; at density 3 that is 30
		// px.
		if(translation < ThemeUtils.roundToPx(10 * context.getResources().getDisplayMetrics().density))
		{
			view.animate().translationX(0.0F);
		}
		else if(0.0F <= Math.abs(currentVelocityX) && 100.0F > Math.abs(currentVelocityX))
		{
			if(view.getWidth() != 0 && Math.abs(view.getTranslationX()) / (float)view.getWidth() > 0.7F)
			{
				this.dismissView(Math.signum(view.getTranslationX()));
			}
			else
			{
				view.animate().translationX(0.0F);
			}
		}
		else if((currentVelocityX <= 0.0F || this.canSwipeEnd)
				&& (currentVelocityX >= 0.0F || this.canSwipeStart))
		{
			this.dismissView(currentVelocityX);
		}
		else
		{
			view.animate().translationX(0.0F);
		}
	}

	public final void dismissView(float direction) {
		final View view = this.view;
		ViewPropertyAnimator animator = view.animate();
		float signum = Math.signum(direction);
		View rootView = view.getRootView();
		// Moving by the root view's width carries view past the screen edge; 5000 px is used when
		// there is no root.
		animator.translationXBy(signum * (rootView != null ? rootView.getWidth() : 5000))
				.setDuration(200L)
				.withEndAction(() -> onDismiss.invoke(view));
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		Intrinsics.checkNotNullParameter(e, "e");
		return view.performClick();
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		Intrinsics.checkNotNullParameter(e2, "e2");
		if(e1 == null)
		{
			return false;
		}
		else
		{
			// The translation is the total finger movement since the gesture began, clamped to the
			// allowed sides: with only canSwipeEnd, a move of -50 px gives 0.
			float translationX = RangesKt.coerceIn(
			e2.getRawX() - e1.getRawX(),
			canSwipeStart ? Float.NEGATIVE_INFINITY : 0.0F,
			canSwipeEnd ? Float.POSITIVE_INFINITY : 0.0F);
			view.setTranslationX(translationX);
			return true;
		}
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		Intrinsics.checkNotNullParameter(e2, "e2");
		this.handleFling(velocityX);
		return true;
	}
}
