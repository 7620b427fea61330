package app.ui

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.util.showDialog as showDialogIn

/** Hands the view the system bars' insets on each insets pass. */
fun View.applySystemInsets(block: (View, Insets) -> Any?) {
    applyInsetsOf(WindowInsetsCompat.Type.systemBars(), block)
}

/** Calls block(view, insets of types) on each window-insets pass, asking for one once attached. */
private fun View.applyInsetsOf(types: Int, block: (View, Insets) -> Any?) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets.getInsets(types))
        insets
    }
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }
}

/** Shows the dialog in the activity's fragment manager unless state is saved; single keeps one already shown. */
fun FragmentActivity.showDialog(dialog: DialogFragment, single: Boolean) {
    supportFragmentManager.showDialogIn(dialog, single)
}
