/*
 * Reacts once to a watched view leaving the window by moving a Snackbar off that view. If the
 * snackbar is not laid out above Y 0, or animation is off, it re-anchors it through
 * SnackbarPresenter.findAnchorView. When that yields no anchor, it falls back to
 * Coroutines.showFallbackToast. Otherwise it drops the anchor and restores the snackbar's current
 * Y after the next layout.
 */
package app.core;

import android.view.View;

import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;
import app.view.LayoutHelper;

public final class FadeOutOnDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Snackbar target;
    public final boolean animate;
    public final SnackbarPresenter callback;
    public final View anchor;

    public FadeOutOnDetachListener(View view, Snackbar transitionHandle, boolean z, SnackbarPresenter snackbarPresenter, View view2) {
        this.view = view;
        this.target = transitionHandle;
        this.animate = z;
        this.callback = snackbarPresenter;
        this.anchor = view2;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        float f;
        // Removing the listener first makes it one-shot, even if the view is attached and detached
        // again later.
        this.view.removeOnAttachStateChangeListener(this);
        Snackbar transitionHandle = this.target;
        View adView = transitionHandle.getView();
        // A view that has not been laid out has no usable Y, so it counts as 0 and takes the
        // re-anchor path.
        if (adView.isLaidOut()) {
            f = adView.getY();
        } else {
            f = 0.0f;
        }
        boolean z = false;
        if (f <= 0.0f || !this.animate) {
            transitionHandle.setAnchorView(this.callback.findAnchorView(this.anchor, view));
            if (transitionHandle.getAnchorView() != null) {
                z = true;
            }
            // The anchor layout listener is enabled only when an anchor view was actually found.
            transitionHandle.setAnchorViewLayoutListenerEnabled(z);
            if (transitionHandle.getAnchorView() == null) {
                Coroutines.showFallbackToast(transitionHandle, this.anchor);
                return;
            }
            return;
        }
        // The anchor listener is disabled before the anchor is cleared so it cannot reposition the
        // view. The Y captured above is then applied again once layout has run, keeping the
        // snackbar where it was.
        transitionHandle.setAnchorViewLayoutListenerEnabled(false);
        transitionHandle.setAnchorView(null);
        Intrinsics.checkNotNullExpressionValue(adView, "getView(...)");
        LayoutHelper.runOnNextLayout(adView, new SetYRunnable(adView, f));
    }
}
