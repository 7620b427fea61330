// app.insets: padding and margins that add window insets to what the view had before (the
// initial values are held per view).
package app.insets

import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

// Padding and margins a view had before the first inset was applied, so insets add to them.
private val initialPadding = WeakHashMap<View, IntArray>()
private val initialMargins = WeakHashMap<View, IntArray>()

/** Padding = the view's initial padding plus each side given; sides not given keep their padding. */
fun View.applyInsets(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val initial = initialPadding.getOrPut(this) { intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom) }
    setPadding(
        if (left == null) paddingLeft else initial[0] + left,
        if (top == null) paddingTop else initial[1] + top,
        if (right == null) paddingRight else initial[2] + right,
        if (bottom == null) paddingBottom else initial[3] + bottom,
    )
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
