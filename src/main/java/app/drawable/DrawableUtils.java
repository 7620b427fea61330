// Stands for androidx.appcompat.content.res.AppCompatResources.getDrawable.
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableUtils {
    /**
     * Private, so the class only serves as a holder of static helpers.
     */
    private DrawableUtils() {
    }

    /** AppCompatResources.getDrawable */
    public static Drawable drawableFor(Context context, int resId) {
        // Returns whatever AppCompatResources gives, null included, so callers check the result.
        return AppCompatResources.getDrawable(context, resId);
    }
}
