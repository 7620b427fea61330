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
import app.viewmodel.parcel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R

/** Диалог "Новый/Существующий шаблон словаря" */
class DictRecordDialog : DialogFragment() {
    /**
     * Null means a new record is being added. A non-null value means editing, and it also adds the
     * delete button.
     */
    var record: DictRecord? by parcel()

    @Suppress("UNCHECKED_CAST")
    val viewModel: RecordFlowHolder by lazy(ProviderLambda(2, this) as () -> RecordFlowHolder)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = layoutInflater.inflate(R.layout.dialog_dict_record, null)
        val views = t(dialogView, RecordInputCallback(this))

        /**
         * Both collectors stop when the lifecycle drops below STARTED and resume when it returns.
         */
        val state = Lifecycle.State.STARTED
        lifecycle.coroutineScope.launch(
            block = collectEnabledSuspend(viewModel.onEnabledChange, lifecycle, state, views)
        )
        lifecycle.coroutineScope.launch(
            block = collectRecordSuspend(viewModel.itemFlow, lifecycle, state, views)
        )

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(
            if (record == null) R.string.af_rec_dict_add
            else R.string.af_rec_dict_edit
        )
        builder.setView(dialogView)
        builder.setNegativeButton(android.R.string.cancel, ButtonClickListener(this, 0))
        builder.setPositiveButton(android.R.string.ok, ButtonClickListener(this, 1))
        /**
         * This local copy keeps the null check and the use on the same value, since the delegated
         * property is read again on each access.
         */
        val deletedRecord = record
        if (deletedRecord != null) {
            builder.setNeutralButton(R.string.af_delete, DialogClickListener(this, deletedRecord, 4))
        }
        val dialog = builder.create()
        /**
         * A stray tap outside the dialog does not dismiss it, so the typed input is not lost.
         */
        dialog.setCanceledOnTouchOutside(false)
        /**
         * The positive button only exists once the dialog is shown, and getButton returns null
         * before that.
         */
        launchWhenShown(dialog) {
            val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            launch(block = collectButtonSuspend(viewModel.isSaveEnabled, lifecycle, state, okButton))
        }
        return dialog
    }

    /**
     * Looked up on every read, from the parent fragment or else the activity, which must implement
     * DictRecordHost.
     */
    val recordHandler: DictRecordHandler
        get() = ((parentFragment ?: activity) as DictRecordHost).recordHandler
}
