package app.ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Hands the view the system bars' insets on each insets pass (h4.a_2.Y0). */
fun View.applySystemInsets(block: (View, Insets) -> Unit) {
    h4.a_2.Y0(this, block)
}

/** Shows the dialog in the activity's fragment manager unless state is saved; single keeps one already shown (h4.a_2.q1). */
fun FragmentActivity.showDialog(dialog: DialogFragment, single: Boolean) {
    h4.a_2.q1(this, dialog, single, 0)
}
