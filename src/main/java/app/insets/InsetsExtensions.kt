// app.insets: padding and margins that add window insets to what the view had before (as
// h4.a_2.K0 / I0, which hold the initial values).
package app.insets

import android.view.View

/** Padding = the view's initial padding plus each side given; sides not given keep their padding. */
fun View.applyInsets(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    h4.a_2.K0(this, left, top, right, bottom, 0)
}

/** Margins = the view's initial margins plus each side given (left, right, bottom; top untouched). */
fun View.applyInsetsPartial(left: Int? = null, right: Int? = null, bottom: Int? = null) {
    h4.a_2.I0(this, left, right, bottom, 0)
}
