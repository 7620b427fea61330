/*
 * One click listener whose type code picks the action. Types 0 and 1 flag the nav state to close
 * and commit an ObserveNoteAction. Type 2 shows the backup dialog, type 3 gates navigation behind
 * the notes limit check, type 4 clears the selection, and any other value clears the search.
 */
package app.navigation

import android.view.View
import app.backup.BackupRestoreDialog
import app.di.ObserveNoteAction
import app.dictionary.NotesLimitAction
import app.helpers.checkPremiumLimit
import androidx.fragment.app.commit
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.MainActivity
import app.util.showDialog

class NotesClickListener(private val presenter: NotesPresenter, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = presenter.viewModel.fragment
                (fragment.getState() as NavStateHolder).shouldCloseNav = true
                // The casts require the host to be a MainActivity and throw a ClassCastException
                // otherwise.
                val host = (fragment.parentFragment ?: fragment.activity) as NavFragment.Host
                val activity = host as MainActivity
                // The true argument allows state loss, so the transaction can commit even after
                // the activity has saved its state.
                activity.supportFragmentManager.commit(true, ObserveNoteAction(activity, 1))
            }

            1 -> {
                val fragment = presenter.viewModel.fragment
                (fragment.getState() as NavStateHolder).shouldCloseNav = true
                val host = (fragment.parentFragment ?: fragment.activity) as NavFragment.Host
                val activity = host as MainActivity
                // This differs from type 0 only in the argument passed to ObserveNoteAction.
                activity.supportFragmentManager.commit(true, ObserveNoteAction(activity, 0))
            }

            2 -> {
                val fragment = presenter.viewModel.fragment
                val host = (fragment.parentFragment ?: fragment.activity) as NavFragment.Host
                (host as MainActivity).supportFragmentManager.showDialog(BackupRestoreDialog(), false)
            }

            3 -> {
                val viewModel = presenter.viewModel.fragment.getState() as NavStateHolder
                // While the notes have not loaded (null), the click does nothing.
                val notes = viewModel.notes.value as List<*>?
                if (notes != null) {
                    // The count is captured at click time, so the launched check uses that value
                    // even if the list changes meanwhile.
                    val size = notes.size
                    val dialogs = viewModel.premiumHelper
                    val message = dialogs.context.getString(R.string.notes_limit_msg, 50)
                    viewModel.scope.launch {
                        // The navigation event is emitted only when gateOutcome yields a non-null
                        // Unit. A null outcome leaves the screen as it is.
                        if (dialogs.gateOutcome(dialogs.checkPremiumLimit(message, NotesLimitAction(size))) as Unit? != null) {
                            viewModel.navEvents.tryEmit(Unit)
                        }
                    }
                }
            }

            // An empty set clears every selected id at once.
            4 -> {
                (presenter.viewModel.fragment.getState() as NavStateHolder).selectionIds.value = emptySet<Long>()
            }

            else -> presenter.clearSearch()
        }
    }
}
