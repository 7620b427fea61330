package app.dict

import app.banner.show

/** Shows the "record removed" banner whose action runs the given undo. */
fun showUndoSuspend(fragment: RecDictFragment): suspend (() -> Unit) -> Unit = { undo ->
    fragment.requireView().show(block = BindingLambda(2, undo))
}
