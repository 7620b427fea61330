/*
 * One-shot pre-draw listener. On the anchor view's next pre-draw it unregisters itself. Then, if
 * the behavior's state a still equals the expectedState given at construction, it calls the
 * behavior's w with the target, the anchor, the FloatingActionButton's K.a value and false.
 */
package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import app.widget.ViewContainer;

public final class ExpandableFabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedState;
    public final ViewContainer target;

    public ExpandableFabPreDrawListener(ExpandableBehavior behavior, View view, int expandedState, ViewContainer target) {
        this.behavior = behavior;
        anchorView = view;
        this.expandedState = expandedState;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        int state;
        ViewTreeObserver observer = anchorView.getViewTreeObserver();
        // Removed first, so it runs only once even though this draw is cancelled.
        observer.removeOnPreDrawListener(this);
        state = behavior.a;
        if (state == expandedState) {
            // target must be both a View and a FloatingActionButton for these casts to succeed.
            behavior.w((View) target, anchorView, ((FloatingActionButton) target).K.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
