package app.core;

import android.view.View;

import app.ui.dispatch.AdView;
import app.ui.dispatch.TransitionHandle;

/**
 * Removes itself on the first attach, so each registration acts once. Kind 0 enables the anchor;
 * any other kind dismisses with code 3.
 */
public final class OneShotAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final TransitionHandle target;

    public OneShotAttachListener(AdView adView, TransitionHandle transitionHandle, int i) {
        this.kind = i;
        this.view = adView;
        this.target = transitionHandle;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        TransitionHandle transitionHandle = this.target;
        View view2 = this.view;
        switch (i) {
            case 0:
                view2.removeOnAttachStateChangeListener(this);
                transitionHandle.anchorEnabled = true;
                return;
            default:
                view2.removeOnAttachStateChangeListener(this);
                transitionHandle.dismiss(3);
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
