package app.ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.util.showDialog as showDialogIn

/** Hands the view the system bars' insets on each insets pass (h4.a_2.Y0). */
fun View.applySystemInsets(block: (View, Insets) -> Unit) {
    h4.a_2.Y0(this, block)
}

/** Shows the dialog in the activity's fragment manager unless state is saved; single keeps one already shown. */
fun FragmentActivity.showDialog(dialog: DialogFragment, single: Boolean) {
    supportFragmentManager.showDialogIn(dialog, single)
}
