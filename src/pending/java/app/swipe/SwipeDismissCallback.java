/*
 * Drag callback that lets a view be swiped horizontally to dismiss, using settings held by a
 * SwipeDismissBehavior. Capture records the view's starting left edge; drags clamp left within one
 * view width on the allowed side, keep top fixed and fade alpha with distance. Release either
 * settles the view back or out one width away, decided by fling direction or drag distance, and
 * reports a dismiss to the behavior's listener. Drag state changes pause or resume an AdTracker
 * entry for the listener's item.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.compat.TagsMap;
import app.compat.ViewCompat;
import app.compat.ViewCompatRtl;
import app.ui.dispatch.AdItem;
import app.ui.dispatch.AdTracker;
import app.ui.dispatch.OnDismissListener;
import coroutines.bridge.DragHelperCallback;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends DragHelperCallback {

	public final SwipeDismissBehavior behavior_;

	public int originalCapturedViewLeft;
	public int activePointerId = -1;

	public SwipeDismissCallback(SwipeDismissBehavior behavior) {

		behavior_ = behavior;
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {

		// Only one pointer owns the drag: while one is active, other pointer ids are refused.
		return
				(
						activePointerId == -1 ||
								activePointerId == pointerId
				) &&
				behavior_.w(child);
	}

	@Override
	public void onViewCaptured(View capturedChild, int activePointerId) {

		this.activePointerId = activePointerId;
		originalCapturedViewLeft = capturedChild.getLeft();
		final ViewParent parent = capturedChild.getParent();
		if (parent != null) {
			// The flag is raised only around the disallow-intercept request and lowered right
			// after.
			behavior_.d = true;
			parent.requestDisallowInterceptTouchEvent(true);
			behavior_.d = false;
		}
	}

	@Override
	public void onViewDragStateChanged(int state) {
		final OnDismissListener listener = behavior_.b;
		if (listener != null) {
			switch (state) {

				// State 0 resumes tracking of the listener's ad and states 1 and 2 pause it; a
				// null listener skips both.
				case 0:
					AdTracker.getInstance().resume(((AdItem) listener.item).adId);
					break;

				case 1:
				case 2:
					AdTracker.getInstance().pause(((AdItem) listener.item).adId);
					break;
			}
		}
	}

	@Override
	public void onViewPositionChanged(View child, int newLeft, int newTop) {
		final float startAlphaSwipeDistance = child.getWidth() * behavior_.g;
		final float endAlphaSwipeDistance = child.getWidth() * behavior_.h;
		final float swipeDistance = Math.abs(newLeft - originalCapturedViewLeft);

		// For example, width 200 with factors 0.1 and 0.6 gives bounds 20 and 120; a 70-pixel
		// swipe gives fraction 0.5 and alpha 0.5.
		if (swipeDistance <= startAlphaSwipeDistance) {
			child.setAlpha(1f);
		} else if (swipeDistance >= endAlphaSwipeDistance) {
			child.setAlpha(0f);
		} else {
			// Linearly map the distance moved to the current alpha
			final float fraction =
					(swipeDistance - startAlphaSwipeDistance) /
							(endAlphaSwipeDistance - startAlphaSwipeDistance);
			child.setAlpha(Math.min(Math.max(0f, 1f - fraction), 1f));
		}
	}

	@Override
	public int clampViewPositionHorizontal(View child, int left) {
		int min;
		int max;
		WeakHashMap viewMap = ViewCompat.viewMap;
		final boolean isRtl = ViewCompatRtl.getLayoutDirection(child) == 1;
		// Direction 0: start to end, 1: end to start, otherwise both ways.
		if (behavior_.e == 0) {
			if (isRtl) {
				min = originalCapturedViewLeft - child.getWidth();
				max = originalCapturedViewLeft;
			} else {
				min = originalCapturedViewLeft;
				max = originalCapturedViewLeft + child.getWidth();
			}
		} else if (behavior_.e == 1) {
			if (isRtl) {
				min = originalCapturedViewLeft;
				max = originalCapturedViewLeft + child.getWidth();
			} else {
				min = originalCapturedViewLeft - child.getWidth();
				max = originalCapturedViewLeft;
			}
		} else {
			min = originalCapturedViewLeft - child.getWidth();
			max = originalCapturedViewLeft + child.getWidth();
		}
		// For example, with direction 0, left-to-right layout, start left 0 and width 200, a
		// requested left of -30 is clamped to 0 and 250 to 200.
		return Math.min(Math.max(min, left), max);
	}

	@Override
	public int clampViewPositionVertical(View child, int top) {
		// Returning the current top blocks vertical movement.
		return child.getTop();
	}

	@Override
	public int getViewHorizontalDragRange(View child) {
		return child.getWidth();
	}

	@Override
	public void onViewReleased(View child, float xVelocity, float yVelocity) {
		int targetLeft;
		boolean isDismiss = true;

		// Clearing the pointer lets any pointer capture the next drag.
		activePointerId = -1;
		final int childWidth = child.getWidth();
		if (shouldDismiss(child, xVelocity)) {
			// Dismissal goes left if flung left or already left of the start, otherwise right, one
			// full width away.
			if (xVelocity < 0f || child.getLeft() < originalCapturedViewLeft) {
				targetLeft = originalCapturedViewLeft - childWidth;
			} else {
				targetLeft = originalCapturedViewLeft + childWidth;
			}
		} else {
			targetLeft = originalCapturedViewLeft;
			isDismiss = false;
		}

		final boolean settling = behavior_.a.q(
				targetLeft, child.getTop());
		// If the view is decided to dismissed, animate the view out.
		if (settling) {
			WeakHashMap viewMap = ViewCompat.viewMap;
			// While settling continues, a runnable posted for the next animation frame carries the
			// dismiss decision onward.
			TagsMap.postOnAnimation(
					child,
					new androidx.lifecycle.y0_2(
							behavior_,
							child,
							isDismiss
					)
			);
		} else if (isDismiss) {
			// When no settling starts, a dismiss is reported to the listener at once.
			final OnDismissListener listener = behavior_.b;
			if (listener != null) {
				listener.onDismiss(child);
			}
		}
	}

	/**
	 * Decides whether the released view is dismissed: by the fling direction when there is
	 * a horizontal velocity, otherwise by how far it was dragged.
	 *
	 * @param dismissView  the released view
	 * @param xVelocity	 horizontal velocity at release
	 */
	private boolean shouldDismiss(View dismissView, float xVelocity) {
		if (xVelocity != 0f) {
			WeakHashMap viewMap = ViewCompat.viewMap;
			final boolean isRtl = ViewCompatRtl.getLayoutDirection(dismissView) == 1;
			final int direction = behavior_.e;
			// Direction 2 dismisses on any fling, directions 0 and 1 only on a fling toward their
			// allowed side, and any other value never.
			if (direction == 2) {
				return true;
			}
			if (direction == 0) {
				return isRtl ? xVelocity < 0f : xVelocity > 0f;
			}
			if (direction == 1) {
				return isRtl ? xVelocity > 0f : xVelocity < 0f;
			}
			return false;
		}
		// With zero velocity, for example width 300 and factor 0.5 give threshold 150, so a drag
		// of 160 pixels either way dismisses.
		final int distance = dismissView.getLeft() - originalCapturedViewLeft;
		final int thresholdDistance = Math.round(
				dismissView.getWidth() * behavior_.f);

		return Math.abs(distance) >= thresholdDistance;
	}
}
