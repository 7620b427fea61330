// app.insets: padding and margins that add window insets to what the view had before (the
// initial values are held per view).
package app.insets

import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

// Margins a view had before the first inset was applied, so insets add to them.
private val initialMargins = WeakHashMap<View, IntArray>()

/** Padding = the view's initial padding plus each side given; sides not given keep their padding. */
fun View.applyInsets(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    app.coroutines.Coroutines.updatePadding(this, left, top, right, bottom, 0)
}

/** Margins = the view's initial margins plus each side given (left, right, bottom; top untouched). */
fun View.applyInsetsPartial(left: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val initial = initialMargins.getOrPut(this) { intArrayOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin) }
    if (left != null) params.leftMargin = initial[0] + left
    if (right != null) params.rightMargin = initial[2] + right
    if (bottom != null) params.bottomMargin = initial[3] + bottom
    layoutParams = params
}
