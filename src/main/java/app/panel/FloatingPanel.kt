package app.panel

/**
 * A panel floating over the content; while it is shown (or showing), snackbars anchor above it
 * (app.core.fabHideCoroutine, SnackbarPresenter.findAnchorView).
 */
interface FloatingPanel {
    fun isOrWillBeShown(): Boolean
}
