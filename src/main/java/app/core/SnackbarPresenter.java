/*
 * Builds and shows snackbars for activity. makeSnackbar picks a target view: the focused dialog
 * window's decor view, or else the content view. It walks up from there to a parent, then creates
 * and configures the snackbar and adds dismiss and optional swipe handling. It then attaches and
 * shows the snackbar at once, or hands it to a coroutine tied to the activity's lifecycle.
 * attachSnackbar anchors the snackbar through findAnchorView, which prefers a started floating
 * view nearest the top of the screen and falls back to anchorFinder; it also reacts when that
 * anchor is not attached. showMessage and showAction only fill in the content through
 * makeSnackbar.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.view.GestureDetector;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import com.google.android.material.snackbar.Snackbar;

import app.di.ViewModelInitializers;
import app.launch.LifecycleLaunchers;
import app.ui.DispatchLambda;
import app.util.Coroutines;
import app.view.AttachHelpers;
import app.view.InsetsHelpers;
import app.view.PreDrawHelpers;
import app.view.ViewHelpers;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class SnackbarPresenter implements SnackbarHelper
{

	/**
	 * Source of the fragment manager, the content view, the lifecycle that gates showing, and the
	 * context returned by getContext.
	 */
	public final ComponentActivity activity;
	public final String supportEmail;
	public final Set emailRecipients;
	/**
	 * Fallback lookup from the content view to an anchor, used only when no floating candidate has
	 * a started lifecycle.
	 */
	public final Function1 anchorFinder;

	public final Function3 scope;

	public SnackbarPresenter (
		ComponentActivity activity
	)
	{
		ViewModelInitializers initView = ViewModelInitializers.INIT_VIEW;
		// The ids of views never taken as an anchor (DispatchLambda kind 6): none by default.
		Set recipients = SetsKt.emptySet();
		// The default of scope (a DefaultScopeLambda) is lost; nothing reads scope.
		Function3 scopeLambda = null;
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
		this.supportEmail = "support@app.example";
		this.emailRecipients = recipients;
		this.scope = scopeLambda;
		this.anchorFinder = initView;
	}

	/**
	 * Returns the first candidate view whose lifecycle owner is at least started,
	 * else the view found by {@link #anchorFinder}, if it is usable.
	 */
	public final View findAnchorView(View contentView, View fallbackView)
	{
		View anchor = null;
		// The shown floating views under contentView: action buttons, then panels, then bars.
		Sequence candidates = SequencesKt.sequence((kotlin.jvm.functions.Function2) ViewDispatchCoroutineKt.viewDispatchCoroutine(this, contentView));
		Sequence kept = SequencesKt.filterNotNull(candidates);
		DispatchLambda predicate = new DispatchLambda(this, 6, fallbackView);
		Sequence accepted = SequencesKt.filter(kept, predicate);
		// One buffer serves every sort-key call; each call reads location[1] right after filling
		// it, so no call sees another call's value.
		int[] location = new int[2];
		// Topmost on screen first, so the snackbar stands above every floating view.
		Function1 byLocation = candidateView -> {
			((View) candidateView).getLocationOnScreen(location);
			return location[1];
		};
		Iterator iterator = SequencesKt.sortedBy(accepted, byLocation).iterator();
		Object candidate;
		Lifecycle.State state;
		// Takes candidates in order and stops at the first whose nearest lifecycle owner, on the
		// view or an ancestor, is STARTED or RESUMED. A candidate with no owner, or with a CREATED
		// owner such as a button in a stopped fragment, is skipped.
		do
		{
			if(!iterator.hasNext())
			{
				candidate = null;
				break;
			}
			candidate = iterator.next();
			View candidateView = (View) candidate;
			Intrinsics.checkNotNullParameter(candidateView, "<this>");
			Sequence parents = SequencesKt.generateSequence(candidateView,
					child -> ((View) child).getParent() instanceof View ? (View) ((View) child).getParent() : null);
			Sequence owners = SequencesKt.map(parents, parent -> ViewTreeLifecycleOwner.get((View) parent));
			Sequence keptOwners = SequencesKt.filterNotNull(owners);
			Iterator ownerIterator = keptOwners.iterator();
			androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) (!ownerIterator.hasNext() ? null : ownerIterator.next());
			androidx.lifecycle.Lifecycle lifecycle;
			if(owner != null && (lifecycle = owner.getLifecycle()) != null)
			{
				state = lifecycle.getCurrentState();
			}
			else
			{
				state = null;
			}
		}
		while(state == null || state.compareTo(Lifecycle.State.STARTED) < 0);
		View found = (View) candidate;
		// The fallback is taken only if it is not fallbackView, is attached, and passes
		// isViewVisible with fullyVisible true; otherwise null is returned and the snackbar gets
		// no anchor.
		if(found == null)
		{
			Function1 finder = anchorFinder;
			if(finder != null)
			{
				View fallback = (View) finder.invoke(contentView);
				if(fallback != null && !Intrinsics.areEqual(fallback, fallbackView) && fallback.isAttachedToWindow()
						&& Coroutines.isViewVisible(fallback, true))
				{
					anchor = fallback;
				}
			}
		}
		else
		{
			anchor = found;
		}
		return anchor;
	}

	/**
	 * Sets the anchor from findAnchorView and keeps it usable. The anchor layout listener is
	 * turned on once the snackbar view is attached. An anchor that is not attached is either
	 * dropped, with the snackbar's y kept, or replaced by another candidate; an attached anchor
	 * gets an attach-state listener.
	 */
	public final void attachSnackbar(Snackbar snackbar, final View view, boolean attachImmediately)
	{
		snackbar.setAnchorView(this.findAnchorView(view, null));
		View anchor = snackbar.getAnchorView();
		View snackbarView = snackbar.getView();

		if(anchor != null)
		{
			Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
			InsetsListener insetsListener = new InsetsListener(true);
			WeakHashMap viewMap = ViewHelpers.viewMap;
			InsetsHelpers.setInsetsListener(snackbarView, insetsListener);
			if(AttachHelpers.isAttached(snackbarView))
			{
				snackbar.setAnchorViewLayoutListenerEnabled(true);
			}
			else
			{
				snackbarView.addOnAttachStateChangeListener(new OneShotAttachListener(snackbarView, snackbar, 0));
			}

			View currentAnchor = snackbar.getAnchorView();
			if(currentAnchor != null)
			{
				if(!AttachHelpers.isAttached(currentAnchor))
				{
					float y;
					if(snackbarView.isLaidOut())
					{
						y = snackbarView.getY();
					}
					else
					{
						// A snackbar that is not laid out yet has no real y, so 0 sends it to the
						// re-anchor branch below.
						y = 0.0F;
					}

					// For example, a snackbar laid out at y 1200 with attachImmediately true loses
					// its anchor, and SetYRunnable runs with 1200 at the next pre-draw.
					if(y > 0.0F && attachImmediately)
					{
						snackbar.setAnchorViewLayoutListenerEnabled(false);
						snackbar.setAnchorView(null);
						PreDrawHelpers.runOnPreDraw(snackbarView, new SetYRunnable(snackbarView, y));
					}
					else
					{
						// Searches again with the detached anchor as fallbackView so the fallback
						// cannot return it; the layout listener is on only if a new anchor was
						// found.
						snackbar.setAnchorView(this.findAnchorView(view, currentAnchor));
						snackbar.setAnchorViewLayoutListenerEnabled(snackbar.getAnchorView() != null);
						if(snackbar.getAnchorView() == null)
						{
							Coroutines.showFallbackToast(snackbar, view);
						}
					}
				}
				else
				{
					// An attached anchor gets a FadeOutOnDetachListener given the same snackbar,
					// attachImmediately, presenter and view that the detached branch above uses.
					currentAnchor.addOnAttachStateChangeListener(new FadeOutOnDetachListener(currentAnchor, snackbar, attachImmediately, this, view));
				}
			}
		}
		else
		{
			Coroutines.showFallbackToast(snackbar, view);
		}

		Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
	}

	/**
	 * Returns the snackbar at once, even when showing is deferred, so the returned snackbar may
	 * not be on screen yet.
	 */
	public final Snackbar makeSnackbar(int delayMillis, boolean swipeable, boolean attachImmediately, Function1 configure)
	{
		ComponentActivity activity = this.activity;
		FragmentActivity fragmentActivity =
				activity instanceof FragmentActivity ? (FragmentActivity)activity : null;

		FragmentManager fm;
		View targetView;

		// Prefers the decor view of the first DialogFragment dialog whose window has focus, so the
		// snackbar is parented inside that dialog's views and appears over it.
		if (fragmentActivity != null && (fm = fragmentActivity.getSupportFragmentManager()) != null)
		{
			ArrayList fragments = Coroutines.getAllFragments(fm);
			ArrayList<DialogFragment> dialogHosts = new ArrayList<>();
			for(Object fragment : fragments)
			{
				if(fragment instanceof DialogFragment)
				{
					dialogHosts.add((DialogFragment) fragment);
				}
			}
			ArrayList<View> decorViews = new ArrayList<>();
			for(DialogFragment host : dialogHosts)
			{
				Dialog dialog = host.getDialog();
				Window window;
				View decorView;
				if(dialog != null && (window = dialog.getWindow()) != null)
				{
					decorView = window.getDecorView();
				}
				else
				{
					decorView = null;
				}
				if(decorView != null)
				{
					decorViews.add(decorView);
				}
			}
			targetView = null;
			for(View decorView : decorViews)
			{
				if(decorView.hasWindowFocus())
				{
					targetView = decorView;
					break;
				}
			}
		}
		else
		{
			targetView = null;
		}

		// If the activity is not a FragmentActivity, has no dialogs, or has none focused, the
		// activity's content view is the target.
		if(targetView == null)
		{
			targetView = activity.findViewById(android.R.id.content);
		}

		// Walk up to a CoordinatorLayout, the content frame, or else the topmost FrameLayout.
		ViewGroup parent = null;
		View current = targetView;
		do
		{
			if(current instanceof CoordinatorLayout)
			{
				parent = (ViewGroup) current;
				break;
			}
			if(current instanceof FrameLayout)
			{
				if(current.getId() == android.R.id.content)
				{
					parent = (ViewGroup) current;
					break;
				}
				// A plain FrameLayout is remembered, but the walk goes on, so a higher
				// CoordinatorLayout or content frame still wins. Starting from a dialog decor
				// view, which is a FrameLayout with no View parent, the walk stops at once with
				// the decor view as the parent.
				parent = (ViewGroup) current;
			}
			ViewParent viewParent = current.getParent();
			if(viewParent instanceof View)
			{
				current = (View) viewParent;
			}
			else
			{
				current = null;
			}
		}
		while(current != null);
		if(parent == null)
		{
			throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
		}

		Context context = parent.getContext();
		// Snackbar.make inflates the Material content layout when the theme has both snackbar
		// styles, else the design one, into this parent.
		Snackbar snackbar = Snackbar.make(context, parent, "", 7000);
		final ViewGroup snackbarView = (ViewGroup) snackbar.getView();
		((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView().setText("");
		snackbar.setDuration(7000);
		((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView().setMaxLines(5);

		configure.invoke(snackbar);
		// Once dismissed, the snackbar lets go of its anchor view.
		Function0 onDismissed = () -> {
			snackbar.setAnchorView(null);
			return Unit.INSTANCE;
		};
		TransitionConfig callback = new TransitionConfig(onDismissed, snackbar, 0);
		snackbar.addCallback(callback);

		if (swipeable) {
			SwitchAction onTouchAction = new SwitchAction(snackbar, 0);
			SwitchAction onSwiped = new SwitchAction(snackbar, 1);
			Intrinsics.checkNotNullParameter(snackbarView, "<this>");
			// Layout direction 0 is LTR. There only rightward drags are allowed, and in RTL only
			// leftward ones, because the listener treats start as negative x and end as positive
			// x.
			boolean canSwipeStart = snackbarView.getLayoutDirection() != 0;
			boolean canSwipeEnd = snackbarView.getLayoutDirection() == 0;
			SwipeDismissListener swipeListener = new SwipeDismissListener(snackbarView, canSwipeStart, canSwipeEnd, onSwiped);
			GestureDetector detector = new GestureDetector(snackbarView.getContext(), swipeListener);
			snackbarView.setOnTouchListener(new GestureTouchListener(detector, swipeListener, onTouchAction));
			AlphaPreDrawListener preDrawListener = new AlphaPreDrawListener(snackbar);
			ViewTreeObserver viewTreeObserver = snackbarView.getViewTreeObserver();
			viewTreeObserver.addOnPreDrawListener(preDrawListener);
			// The pre-draw listener goes with the snackbar (through the view's current observer when
			// the first one is no longer alive).
			Function0 disposer = () -> {
				(viewTreeObserver.isAlive() ? viewTreeObserver : snackbarView.getViewTreeObserver()).removeOnPreDrawListener(preDrawListener);
				return Unit.INSTANCE;
			};
			TransitionConfig disposeCallback = new TransitionConfig(disposer, snackbar, 0);
			snackbar.addCallback(disposeCallback);
		}

		// The snackbar is shown at once only with no delay and the activity at least STARTED. For
		// example, a delay of 0 while the activity is stopped still goes through the launched
		// coroutine, which receives the delay and the attach inputs.
		if(delayMillis <= 0 && activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0)
		{
			this.attachSnackbar(snackbar, targetView, attachImmediately);
			snackbar.show();
		}
		else
		{
			final View anchorTarget = targetView;
			LifecycleLaunchers.launch(activity, (scope, continuation) -> DelayedTransitionRunnerKt.runDelayedTransition(
					delayMillis, this, snackbar, anchorTarget, attachImmediately, (kotlin.coroutines.Continuation) continuation));
		}

		return snackbar;
	}

	@Override
	public final Context getContext()
	{
		return this.activity;
	}

	/** A plain message through makeSnackbar (no delay, swipeable, anchored at once). */
	@Override
	public final void showMessage(CharSequence message)
	{
		makeSnackbar(0, true, true, handle -> {
			SnackbarContentLayout content = (SnackbarContentLayout) ((ViewGroup) ((Snackbar) handle).getView()).getChildAt(0);
			content.getMessageView().setText(message);
			return kotlin.Unit.INSTANCE;
		});
	}

	/** A message with one action button (e.g. Undo) through makeSnackbar. */
	@Override
	public final void showAction(CharSequence message, CharSequence actionText, kotlin.jvm.functions.Function0 action)
	{
		makeSnackbar(0, true, true, handle -> {
			SnackbarContentLayout content = (SnackbarContentLayout) ((ViewGroup) ((Snackbar) handle).getView()).getChildAt(0);
			content.getMessageView().setText(message);
			android.widget.Button button = content.getActionView();
			button.setText(actionText);
			button.setVisibility(View.VISIBLE);
			// The listener is set on the button itself rather than through Snackbar.setAction, so
			// a click runs action without dismissing the snackbar by itself.
			button.setOnClickListener(v -> action.invoke());
			return kotlin.Unit.INSTANCE;
		});
	}
}
