package app.bar

/**
 * A bar floating over the content; while it is shown (or showing), snackbars anchor above it
 * (app.core.fabHideCoroutine, SnackbarPresenter.findAnchorView).
 */
interface FloatingBar {
    fun isOrWillBeShown(): Boolean
}
