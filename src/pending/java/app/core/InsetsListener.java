package app.core;

import android.view.View;

import runtime.Intrinsics;

import viewinsets.ApplyInsetsListener;
import viewinsets.InsetsAnimation;

public final class InsetsListener implements ApplyInsetsListener {
    public final boolean 	consume;


    public InsetsListener(boolean consume) {
        this.consume = consume;
    }

    @Override
    public InsetsAnimation onApply(View param, InsetsAnimation insets) {
        Intrinsics.checkNotNullParameter(param, "<anonymous parameter 0>");

        // With consume set, every call returns CONSUMED whatever arrived; otherwise the insets
        // come back unchanged.
        return consume ? InsetsAnimation.CONSUMED : insets;
    }
}
