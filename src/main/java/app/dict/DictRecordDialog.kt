/*
 * Adds or edits a dictionary record in a dialog. The record travels in the fragment's arguments,
 * and a RecordFlowHolder view model built by ProviderLambda kind 2 holds the dialog's state.
 * onCreateDialog starts collectors that push the view model's condition set and input pair into
 * the views. It then sets the title and buttons from whether a record is present.
 */
package app.dict

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.emoji2.text.t
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.dialog.launchWhenShown
import app.langdialog.DialogClickListener
import app.langdialog.DictRecord
import androidx.fragment.app.Fragment
import app.args.ParcelWriter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R

/** Диалог "Новый/Существующий шаблон словаря" */
class DictRecordDialog : DialogFragment() {
    /** Keeps record in the fragment's arguments (Java callers set it through this delegate). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val recordDelegate = ParcelWriter.argument(this, null, 3).provideDelegate(this, delegates[0]) as ReadWriteProperty<Fragment, DictRecord?>

    /**
     * Reads and writes go through the argument delegate, so the value lives in the fragment's
     * arguments.
     */
    var record: DictRecord? by recordDelegate

    /**
     * Built on first access and scoped to this dialog by the ViewModelProvider, so later accesses
     * return the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RecordFlowHolder by lazy(ProviderLambda(2, this) as () -> RecordFlowHolder)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = layoutInflater.inflate(R.layout.dialog_dict_record, null)
        // views wraps the inflated layout and a reference back to this dialog, and both collectors
        // below write into it.
        val views = t(dialogView, DialogFragmentRef(this))

        // Both collectors pause below STARTED and resume when the lifecycle returns to it.
        val state = Lifecycle.State.STARTED
        lifecycle.coroutineScope.launch(
            block = collectEnabledSuspend(viewModel.conditionsFlow, lifecycle, state, views)
        )
        lifecycle.coroutineScope.launch(
            block = collectRecordSuspend(viewModel.inputsFlow, lifecycle, state, views)
        )

        val builder = MaterialAlertDialogBuilder(requireContext())
        // A null record means a new entry, so the title reads add; otherwise it reads edit.
        builder.setTitle(
            if (record == null) R.string.af_rec_dict_add
            else R.string.af_rec_dict_edit
        )
        builder.setView(dialogView)
        // Cancel and OK use kinds 0 and 1 of this package's DialogClickListener, while Delete uses
        // the langdialog class of the same name.
        builder.setNegativeButton(android.R.string.cancel, app.dict.DialogClickListener(this, 0))
        builder.setPositiveButton(android.R.string.ok, app.dict.DialogClickListener(this, 1))
        // Only an existing record gets a Delete button, and the local copy is what its listener
        // captures.
        val deletedRecord = record
        if (deletedRecord != null) {
            builder.setNeutralButton(R.string.af_delete, DialogClickListener(this, deletedRecord, 4))
        }
        val dialog = builder.create()
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        // The positive button is looked up only once the dialog is shown, since AlertDialog
        // creates its buttons then. Its enabled state then follows isSaveEnabled.
        launchWhenShown(dialog) {
            val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            launch(block = collectButtonSuspend(viewModel.isSaveEnabled, lifecycle, state, okButton))
        }
        return dialog
    }

    /**
     * The host is the parent fragment if there is one, else the activity. The cast throws if the
     * host is not a RecordDialogHost, and the result may still be null.
     */
    val recordHost: FragmentHolder?
        get() = ((parentFragment ?: activity) as RecordDialogHost).fragmentHolder

    /** The store the record is saved in or removed from. */
    val recordHandler: RecDictStore
        get() = recordHost!!.fragment.store

    /** The dialog's state, as the condition rows reach it. */
    fun recordFlowHolder(): RecordFlowHolder = viewModel

    /**
     * recordDelegate is bound to the entry at index 0, so this array's order must match.
     */
    companion object {
        /** The delegated properties, in declaration order (Java callers set record through index 0). */
        @JvmField
        val delegates: Array<KProperty<*>> = arrayOf(DictRecordDialog::record)
    }
}
