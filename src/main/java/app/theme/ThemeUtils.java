// Stands for Material's MaterialAttributes.resolveBoolean and kotlin.math.roundToInt.
package app.theme;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

import kotlin.math.MathKt;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** MaterialAttributes.resolveBoolean(context, attr, defaultValue) */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        // Returns defaultValue when the context's theme doesn't set the attribute.
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /** kotlin.math.roundToInt(Float) */
    public static int roundToPx(float value) {
        // Rounds half up, e.g. 2.5f gives 3 and -2.5f gives -2; NaN throws
        // IllegalArgumentException, and values past the Int range are clamped to it.
        return MathKt.roundToInt(value);
    }
}
