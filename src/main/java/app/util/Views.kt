package app.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.reflect.KClass

/** View tree helpers. */
object Views {
    /** Adds view and every view under it that is a [type], depth first, to out. */
    @JvmStatic
    fun collectViewsOfType(view: View, out: MutableList<View>, type: KClass<*>) {
        if (type.isInstance(view)) out.add(view)
        if (view is ViewGroup) {
            for (child in view.children) collectViewsOfType(child, out, type)
        }
    }
}
