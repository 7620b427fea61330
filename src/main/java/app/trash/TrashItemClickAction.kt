package app.trash

import app.model.NoteItem
import kotlin.jvm.internal.Lambda

class TrashItemClickAction(private val state: TrashScreen) : Lambda<Any?>(1), Function1<Any?, Any?> {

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
