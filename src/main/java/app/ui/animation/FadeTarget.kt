package app.ui.animation

import android.graphics.drawable.Drawable

/** A drawable that CardAnimationListener kind 0 fades in; fadeFraction is how far (0 to 1). */
class FadeTarget(val drawable: Drawable) {
    var fadeFraction = 0f
}
