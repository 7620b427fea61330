/*
 * Drives different properties depending on type. Type 0 sets the FadeTarget drawable alpha and its
 * fadeFraction. Type 1 sets the popup view's alpha. Any other type applies the animated Int as the
 * card background colour. The target must match its type, or the cast throws.
 */
package app.ui.animation

import android.animation.ValueAnimator
import app.ui.popup.PopupController
import com.google.android.material.card.MaterialCardView

class CardAnimationListener(val type: Int, val target: Any?) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                val fadeTarget = target as FadeTarget
                val animatedValue = valueAnimator.animatedValue as Float
                // Scales the 0..1 fraction to 0..255, e.g. 0.5 gives 127 because toInt truncates
                // 127.5.
                fadeTarget.drawable.alpha = (255f * animatedValue).toInt()
                fadeTarget.fadeFraction = animatedValue
            }
            1 -> {
                (target as PopupController).view.alpha = valueAnimator.animatedValue as Float
            }
            else -> {
                (target as MaterialCardView).setCardBackgroundColor(valueAnimator.animatedValue as Int)
            }
        }
    }
}
