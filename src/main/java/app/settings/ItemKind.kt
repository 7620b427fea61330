/*
 * ItemKind is a two-argument function object whose fixed integer type picks one branch of invoke.
 * Depending on the branch, invoke inflates a layout into a View, pads a view from an Insets value,
 * sets a card's dragged state, or returns a fixed string. The companion holds one shared instance
 * for each code from 0 to 28. Callers must pass arguments of the types the chosen branch casts to,
 * or the cast throws ClassCastException.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.Insets as ToolbarInsets
import app.insets.applyInsets
import app.insets.applyInsetsPartial
import app.list.NoteCardBinding as ItemThemeBinding
import app.model.NoteItem as NoteCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton

// Shared two-argument callbacks; [type] picks which one runs.
class ItemKind(val type: Int) : (Any?, Any?) -> Any? {

    /**
     * There are 29 shared instances, one for each code from 0 to 28. JvmField exposes them as
     * plain static fields to Java callers. Because they carry no other state, one instance can be
     * reused anywhere its code fits.
     */
    companion object {
        @JvmField val VIEW_TYPE_0 = ItemKind(0)
        @JvmField val VIEW_TYPE_1 = ItemKind(1)
        @JvmField val VIEW_TYPE_2 = ItemKind(2)
        @JvmField val VIEW_TYPE_3 = ItemKind(3)
        @JvmField val VIEW_TYPE_4 = ItemKind(4)
        @JvmField val VIEW_TYPE_5 = ItemKind(5)
        @JvmField val VIEW_TYPE_6 = ItemKind(6)
        @JvmField val VIEW_TYPE_7 = ItemKind(7)
        @JvmField val VIEW_TYPE_8 = ItemKind(8)
        @JvmField val VIEW_TYPE_9 = ItemKind(9)
        @JvmField val VIEW_TYPE_10 = ItemKind(10)
        @JvmField val VIEW_TYPE_11 = ItemKind(11)
        @JvmField val VIEW_TYPE_12 = ItemKind(12)
        @JvmField val VIEW_TYPE_13 = ItemKind(13)
        @JvmField val VIEW_TYPE_14 = ItemKind(14)
        @JvmField val VIEW_TYPE_15 = ItemKind(15)
        @JvmField val VIEW_TYPE_16 = ItemKind(16)
        @JvmField val VIEW_TYPE_17 = ItemKind(17)
        @JvmField val VIEW_TYPE_18 = ItemKind(18)
        @JvmField val VIEW_TYPE_19 = ItemKind(19)
        @JvmField val VIEW_TYPE_20 = ItemKind(20)
        @JvmField val VIEW_TYPE_21 = ItemKind(21)
        @JvmField val VIEW_TYPE_22 = ItemKind(22)
        @JvmField val VIEW_TYPE_23 = ItemKind(23)
        @JvmField val VIEW_TYPE_24 = ItemKind(24)
        @JvmField val VIEW_TYPE_25 = ItemKind(25)
        @JvmField val VIEW_TYPE_26 = ItemKind(26)
        @JvmField val VIEW_TYPE_27 = ItemKind(27)
        @JvmField val VIEW_TYPE_28 = ItemKind(28)
    }

    /**
     * The result is a View, a String or Unit, depending on the branch. Codes 28 and up, and any
     * negative code, fall to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            // Codes 0 to 8 and 10 treat p2 as a layout resource id and return the inflated,
            // unattached View.
            0 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            1 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            2 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            3 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            4 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            5 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            6 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            7 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            8 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            9 -> {
                // This branch reads neither argument, so both may be null.
                return "settings_list"
            }
            10 -> return inflateItem(p1 as ViewGroup, p2 as Int)
            // The insets branches return nothing themselves, so they end at the final return of
            // Unit.
            11 -> applyAppBarInsets(p1 as AppBarLayout, p2 as ToolbarInsets)
            12 -> applyConstraintInsets(p1 as ConstraintLayout, p2 as ToolbarInsets)
            13 -> applyRecyclerInsets(p1 as RecyclerView, p2 as ToolbarInsets)
            14 -> applyLinearInsets(p1 as LinearLayout, p2 as ToolbarInsets)
            15 -> applyFabInsets(p1 as FloatingActionButton, p2 as ToolbarInsets)
            16 -> {

                val binding = p1 as ItemThemeBinding

                val checked = p2 as Boolean
                // The cast fails unless the binding's root view is a MaterialCardView.
                with((binding.root as MaterialCardView)) {
                    isDragged = checked
                }
            }
            17 -> {
                // Both casts still run, so null or wrongly typed arguments fail here before the
                // string is returned.
                handleCallback(p1 as NoteCallback, p2 as NoteCallback)
                return "set notes"
            }
            18 -> applyAppBarInsets(p1 as AppBarLayout, p2 as ToolbarInsets)
            19 -> {
                // The scroll view is padded on the left, right and bottom sides, and its top side
                // is left out.
                val insets = p2 as ToolbarInsets
                (p1 as NestedScrollView).applyInsets(left = insets.left, right = insets.right, bottom = insets.bottom)
            }
            20 -> applyFabInsets(p1 as FloatingActionButton, p2 as ToolbarInsets)
            21 -> {
                // Only the horizontal sides are passed, through the partial variant.
                val insets = p2 as ToolbarInsets
                (p1 as TextView).applyInsetsPartial(left = insets.left, right = insets.right)
            }
            22 -> applyConstraintInsets(p1 as ConstraintLayout, p2 as ToolbarInsets)
            23 -> applyAppBarInsets(p1 as AppBarLayout, p2 as ToolbarInsets)
            24 -> applyRecyclerInsets(p1 as RecyclerView, p2 as ToolbarInsets)
            25 -> applyAppBarInsets(p1 as AppBarLayout, p2 as ToolbarInsets)
            26 -> applyRecyclerInsets(p1 as RecyclerView, p2 as ToolbarInsets)
            27 -> applyLinearInsets(p1 as LinearLayout, p2 as ToolbarInsets)
            else -> {
                handleCallback(p1 as NoteCallback, p2 as NoteCallback)
                return "set notes"
            }
        }
        // This is reached only by branches that do not return, namely 11 to 16 and 18 to 27.
        return Unit
    }

    /**
     * Every branch passes left, right and bottom and leaves out top, so the result does not depend
     * on type.
     */
    fun applyLinearInsets(
        root: LinearLayout,
        initial: ToolbarInsets,
    ) {
        when (type) {
            14 -> root.applyInsets(left = initial.left, right = initial.right, bottom = initial.bottom)
            else -> root.applyInsets(left = initial.left, right = initial.right, bottom = initial.bottom)
        }
    }

    /**
     * Code 12 passes all four sides. Every other code passes only left and right through the
     * partial variant.
     */
    fun applyConstraintInsets(
        root: ConstraintLayout,
        initial: ToolbarInsets,
    ) {
        when (type) {
            12 -> {
                // Only the start side is padded, mirrored for right-to-left layouts.
                val start = if (root.layoutDirection == View.LAYOUT_DIRECTION_LTR) initial.left else initial.right
                // Here is a worked case with left 24, top 63, right 0 and bottom 48. In
                // left-to-right layout the call receives 24, 63, null, 48. In right-to-left layout
                // with right 24, it receives null, 63, 24, 48.
                root.applyInsets(
                    if (root.layoutDirection == View.LAYOUT_DIRECTION_LTR) start else null,
                    initial.top,
                    if (root.layoutDirection != View.LAYOUT_DIRECTION_LTR) start else null,
                    initial.bottom,
                )
            }
            else -> root.applyInsetsPartial(left = initial.left, right = initial.right)
        }
    }

    /**
     * Codes 13, 24 and the else branch all pad left, right and bottom, and leave top out.
     */
    fun applyRecyclerInsets(
        root: RecyclerView,
        initial: ToolbarInsets,
    ) {
        when (type) {
            13 -> root.applyInsets(left = initial.left, right = initial.right, bottom = initial.bottom)
            24 -> root.applyInsets(left = initial.left, right = initial.right, bottom = initial.bottom)
            else -> root.applyInsets(left = initial.left, right = initial.right, bottom = initial.bottom)
        }
    }

    /**
     * The button is padded on the left, right and bottom through the partial variant, whatever the
     * type.
     */
    fun applyFabInsets(
        root: FloatingActionButton,
        initial: ToolbarInsets,
    ) {
        when (type) {
            15 -> root.applyInsetsPartial(left = initial.left, right = initial.right, bottom = initial.bottom)
            else -> root.applyInsetsPartial(left = initial.left, right = initial.right, bottom = initial.bottom)
        }
    }

    /**
     * Each branch passes left, top and right but never bottom, so the bar takes the top inset and
     * the content below it handles the bottom.
     */
    fun applyAppBarInsets(
        root: AppBarLayout,
        initial: ToolbarInsets,
    ) {
        when (type) {
            11 -> root.applyInsets(left = initial.left, top = initial.top, right = initial.right)
            18 -> root.applyInsets(left = initial.left, top = initial.top, right = initial.right)
            23 -> root.applyInsets(left = initial.left, top = initial.top, right = initial.right)
            else -> root.applyInsets(left = initial.left, top = initial.top, right = initial.right)
        }
    }

    // Only the non-null parameter checks run here.
    fun handleCallback(
        receiver: NoteCallback,
        item: NoteCallback,
    ) {
    }

    /**
     * Passing parent with attachToRoot set to false lets the layout's root params resolve against
     * the parent while leaving the view detached. With attachToRoot set to true, inflate would add
     * the view and return parent rather than the new view.
     */
    fun inflateItem(
        parent: ViewGroup,
        layoutResId: Int,
    ): View {
        when (type) {
            0 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            1 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            2 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            3 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            4 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            5 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            6 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            7 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            8 -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            else -> return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        }
    }
}
