package extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** System bars, IME and display cutout: the insets that views keep clear of. */
private const val INSET_TYPES = 143

/** Hands the view the insets of the bars, IME and cutout on each insets pass; the insets go on to its children. */
fun <V : View> applyWindowInsets(view: V, block: (V, Insets) -> Any?) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
        block(view, windowInsets.getInsets(INSET_TYPES))
        windowInsets
    }
    ViewCompat.requestApplyInsets(view)
}

/** Lets the block dispatch the insets to the group's children; it returns what the group reports. */
fun <G : ViewGroup> applyParentInsets(group: G, block: (G, WindowInsetsCompat) -> Any?) {
    ViewCompat.setOnApplyWindowInsetsListener(group) { _, windowInsets ->
        block(group, windowInsets) as WindowInsetsCompat
    }
    ViewCompat.requestApplyInsets(group)
}
