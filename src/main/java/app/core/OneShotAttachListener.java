/*
 * Waits for a view to attach to the window and then acts once on a Snackbar. Kind 0 turns on the
 * snackbar's anchor-view layout listener; any other kind dismisses the snackbar.
 */
package app.core;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class OneShotAttachListener implements View.OnAttachStateChangeListener {
    /**
     * 0 enables anchor layout tracking on attach; every other value dismisses the snackbar
     * instead.
     */
    public final int kind;
    public final View view;
    public final Snackbar target;

    public OneShotAttachListener(View adView, Snackbar transitionHandle, int i) {
        this.kind = i;
        this.view = adView;
        this.target = transitionHandle;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        Snackbar transitionHandle = this.target;
        View view2 = this.view;
        switch (i) {
            case 0:
                // Each branch removes the listener before acting, so later attach events on the
                // same view do nothing.
                view2.removeOnAttachStateChangeListener(this);
                transitionHandle.setAnchorViewLayoutListenerEnabled(true);
                return;
            default:
                view2.removeOnAttachStateChangeListener(this);
                transitionHandle.dismiss();
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
