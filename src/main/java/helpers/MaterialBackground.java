// Stands for Material's MaterialShapeDrawable.createWithElevationOverlay(context, elevation, backgroundTint).
package helpers;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class MaterialBackground {
    private MaterialBackground() {
    }

    /** MaterialShapeDrawable.createWithElevationOverlay; a non-null tint becomes the fill color. */
    public static MaterialShapeDrawable createMaterialBackground(Context context, float elevation, ColorStateList backgroundTint) {
        MaterialShapeDrawable drawable = MaterialShapeDrawable.createWithElevationOverlay(context, elevation);
        if (backgroundTint != null) {
            drawable.setFillColor(backgroundTint);
        }
        return drawable;
    }
}
