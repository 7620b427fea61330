/*
 * Moves a view vertically in step with a window insets animation. On each progress callback it
 * finds the first running animation whose type mask has bit 8 set. It then sets the view's
 * translationY from insetsBottom toward 0 by that animation's interpolated fraction.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import java.util.Iterator;
import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import app.ui2.InterpolationUtils;

public final class WindowInsetsTranslator {
    public final View view;
    public int insetsBottom;
    public final int[] location = new int[2];
    public WindowInsets lastInsets;
    public int offsetY;

    public WindowInsetsTranslator(View view) {
        this.view = view;
    }

    public final void onAnimationProgress(WindowInsetsAnimationCompat animation, List entries) {
        Object entry;
        Iterator iterator = entries.iterator();
        // Follow the first running animation whose type mask contains bit 8.
        do {
            if (!iterator.hasNext()) {
                // When no animation matches, the current translation stays as it is.
                return;
            }
            entry = iterator.next();
        } while ((((WindowInsetsAnimationCompat) entry).getTypeMask() & 8) == 0);
        float progress = ((WindowInsetsAnimationCompat) entry).getInterpolatedFraction();
        // The value blends from insetsBottom at fraction 0 to 0 at fraction 1; with linear
        // blending, insetsBottom 300 at fraction 0.25 gives 225.
        float translation = InterpolationUtils.lerp(insetsBottom, 0, progress);
        view.setTranslationY(translation);
    }
}
