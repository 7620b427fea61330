/*
 * One function object whose type code picks a list or menu callback. Type 0 launches a coroutine
 * for the tapped note's id. Type 1 emits the selected notes' joined text as a dialog event, and
 * type 2 either toggles selection or opens the note. Types 0 to 2 return Unit, and any other type
 * returns a Boolean.
 */
package app.navigation

import android.view.MenuItem
import app.model.NoteItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import kotlinx.coroutines.launch
import tech.dravalia.voicenotes.MainActivity

class NotesMenuHandler(private val presenter: NotesPresenter, private val type: Int) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (type) {
            0 -> {
                val id = ((p0 as AdapterDelegateViewHolder<*>).item as NoteItem).id
                val viewModel = presenter.viewModel.fragment.getState() as NavStateHolder
                val ids = setOf(id)
                viewModel.scope.launch { EmitResultsCoroutine(viewModel, ids) }
                return Unit
            }

            1 -> {
                p0 as MenuItem
                val viewModel = presenter.viewModel.fragment.getState() as NavStateHolder
                val state = viewModel.combined.value as NavModelState?
                if (state != null) {
                    // Nothing is emitted when the combined state is null or joinText returns null.
                    val text = app.text.FlowUtils.joinText(state.selectedNotes)
                    if (text != null) {
                        viewModel.dialogEvents.tryEmit(text)
                    }
                }
                return Unit
            }

            2 -> {
                val item = p0 as NoteItem
                // While any note is selected, a tap toggles that note. Otherwise the selection is
                // cleared first and the host opens the note by its id.
                val selecting = presenter.selectedCount > 0
                val listener = presenter.viewModel
                if (selecting) {
                    listener.toggleSelection(item)
                } else {
                    (listener.fragment.getState() as NavStateHolder).selectionIds.value = emptySet<Long>()
                    val fragment = listener.fragment
                    val host = (fragment.parentFragment ?: fragment.activity) as NavFragment.Host
                    (host as MainActivity).onNoteClick(item.id)
                }
                return Unit
            }

            else -> {
                p0 as AdapterDelegateViewHolder<*>
                // The result is true only when nothing is selected and selectionCleared is false.
                // For example, a selectedCount of 2 gives false.
                return !(presenter.selectionCleared || presenter.selectedCount > 0)
            }
        }
    }
}
