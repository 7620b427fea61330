package app.trash

import app.functions.OneArgFunction
import app.model.NoteItem
import app.reflect.LambdaBase

class TrashItemClickAction(private val state: TrashScreen) : LambdaBase(1), OneArgFunction {

    /**
     * Any value other than a NoteItem throws ClassCastException.
     */
    override operator fun invoke(value: Any?): Any? {
        val noteItem = value as NoteItem

        // While selecting, a click toggles the item instead of opening the note.
        if (state.selectionMode) {
            state.actions.toggleSelection(noteItem)
        } else {
            // The host is the parent fragment if there is one, otherwise the activity.
            val fragment = state.actions.fragment
            val host = fragment.parentFragment ?: fragment.activity
            (host as TrashFragment.Host).openNote(noteItem.id)
        }

        return Unit
    }
}
