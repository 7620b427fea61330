// Stands for Material's com.google.android.material.animation.AnimationUtils.lerp.
package app.ui2;

import com.google.android.material.animation.AnimationUtils;

public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    /** AnimationUtils.lerp(int, int, float) */
    public static int lerp(int startValue, int endValue, float fraction) {
        // Computes startValue + round(fraction * (endValue - startValue)), e.g. lerp(10, 20,
        // 0.25f) gives 13; fraction isn't clamped, so 2f gives 30.
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }

    /** AnimationUtils.lerp(float, float, float) */
    public static float lerp(float startValue, float endValue, float fraction) {
        // Same formula without rounding, e.g. lerp(0f, 8f, 0.25f) gives 2f.
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
