/*
 * Builds a lazy sequence body that yields the floating views under view that report
 * isOrWillBeShown: FloatingActionButtons first, then FloatingPanels, then FloatingBars, each group
 * in collection order. Each group is searched only once the consumer has taken every view of the
 * group before it.
 */
package app.core

import android.view.View
import app.bar.FloatingBar
import app.panel.FloatingPanel
import app.util.Views
import com.google.android.material.floatingactionbutton.FloatingActionButton

fun fabHideCoroutine(view: View): suspend SequenceScope<View>.() -> Unit = {
    // Floating action buttons
    val fabs = ArrayList<View>()
    Views.collectViewsOfType(view, fabs, FloatingActionButton::class)
    val shownFabs = ArrayList<View>()
    for (fab in fabs) {
        // The cast assumes collectViewsOfType filled fabs with FloatingActionButton instances
        // only; the panel and bar loops below make the same assumption.
        if ((fab as FloatingActionButton).isOrWillBeShown()) {
            shownFabs.add(fab)
        }
    }
    yieldAll(shownFabs)

    val panels = ArrayList<View>()
    Views.collectViewsOfType(view, panels, FloatingPanel::class)
    val shownPanels = ArrayList<View>()
    for (panel in panels) {
        if ((panel as FloatingPanel).isOrWillBeShown()) {
            shownPanels.add(panel)
        }
    }
    yieldAll(shownPanels)

    val bars = ArrayList<View>()
    Views.collectViewsOfType(view, bars, FloatingBar::class)
    val shownBars = ArrayList<View>()
    for (bar in bars) {
        if ((bar as FloatingBar).isOrWillBeShown()) {
            shownBars.add(bar)
        }
    }
    yieldAll(shownBars)
}
