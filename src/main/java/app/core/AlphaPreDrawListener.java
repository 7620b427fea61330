/*
 * Before each draw, sets the alpha of a Snackbar's view from how far the view has been moved
 * sideways, so it fades as it is dragged to the right. Returning true lets every draw go ahead.
 */
package app.core;

import android.util.TypedValue;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinUtils;
import android.view.View;
import com.google.android.material.snackbar.Snackbar;

public final class AlphaPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Snackbar target;

    public AlphaPreDrawListener(Snackbar p) {
        this.target = p;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        Snackbar impl = this.target;
        Intrinsics.checkNotNullParameter(impl, "$this_followTransitionWithAlpha");

        View adView = impl.getView();

        Number width = adView.getWidth();
        // A width of zero or less, as before the view is measured, leaves alpha at 1 and also
        // avoids dividing by a zero threshold.
        if (width.intValue() <= 0) {
            width = null;
        }

        // Fade out as the view is swiped past 70% of its width
        float c = 1.0F;
        if (width != null) {
            float threshold = width.intValue() * 0.7F;
            float f3 = adView.getTranslationX();
            TypedValue typedValue = ContextUtils.sharedTypedValue;

            c = 1.0F;
            // Alpha is 1 minus the translation's share of the threshold, kept to 0..1 by coerceIn.
            // For example, width 400 gives a threshold of 280; a translation of 140 gives 0.5, and
            // 280 or more gives 0.
            c = c - KotlinUtils.coerceIn((f3 - Float.valueOf(0.0F).floatValue()) / (Float.valueOf(threshold).floatValue() - Float.valueOf(0.0F).floatValue()), 0.0F, c);
        }

        adView.setAlpha(c);

        return true;
    }
}
