package app.ui.popup

import android.view.View

/** A popup whose view CardAnimationListener kind 1 fades. */
class PopupController(val view: View)
