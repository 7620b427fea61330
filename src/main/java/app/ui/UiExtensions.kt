package app.ui

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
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

/** As applySystemInsets, with the display cutouts added to the system bars. */
fun View.applySystemAndCutoutInsets(block: (View, Insets) -> Any?) {
    applyInsetsOf(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(), block)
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

/** The first view with id among this view's children's trees (as ViewBindings.findChildViewById), or null. */
fun View.findChildViewById(id: Int): View? {
    if (this !is ViewGroup) {
        return null
    }
    for (i in 0 until childCount) {
        val found = getChildAt(i).findViewById<View>(id)
        if (found != null) {
            return found
        }
    }
    return null
}

/** Hides the soft keyboard shown for this view's window (InputMethodManager.hideSoftInputFromWindow). */
fun View.hideKeyboard() {
    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** A click handler for this menu item: runs onClick(item) and consumes the click. */
fun MenuItem.setOnClick(onClick: (MenuItem) -> Any?) {
    setOnMenuItemClickListener { clicked ->
        onClick(clicked)
        true
    }
}
