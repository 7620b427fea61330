package app.zalrara

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.callbacks.IndexedCallback
import app.delegates.MutableSharedState
import app.langdialog.DialogClickListener
import app.list.IndexedAction
import app.select.selectableItems
import app.views.VariantsView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R

class SelectZalraRaDialog : DialogFragment() {

    private val variants: ArrayList<*> by MutableSharedState(this)

    /**
     * Throws ClassCastException when neither the parent fragment nor the activity implements
     * ActivityStateHelper.
     */
    val host: ViewModelHolder
        get() = ((parentFragment ?: activity) as ActivityStateHelper).host

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside taps cannot dismiss the dialog, so it closes only through one of its
        // three buttons.
        isCancelable = false
        // This one state, seeded with the saved variants, is shared by the view, the OK button and
        // the show listener.
        val state = selectableItems(MutableStateFlow(variants), IndexedCallback(15, this))
        val view = checkNotNull(layoutInflater.inflate(R.layout.dialog_select_rec_var, null))
        val variantsView = VariantsView(view, IndexedAction(2, state), IndexedCallback(16, state))
        val dialog = with(MaterialAlertDialogBuilder(requireActivity())) {
            setTitle(R.string.af_rec_variants)
            setView(view)
            setPositiveButton(android.R.string.ok, DialogClickListener(this@SelectZalraRaDialog, state, 5))
            setNegativeButton(android.R.string.cancel, ActionRunnable(this@SelectZalraRaDialog, 0))
            setNeutralButton(R.string.af_retry, ActionRunnable(this@SelectZalraRaDialog, 1))
            create()
        }
        dialog.setOnShowListener(ItemsShowListener(dialog, state, view))
        dialog.lifecycle.addObserver(VariantsDialogObserver(dialog))
        val lifecycle = dialog.lifecycle
        // The collection is bound to the dialog's own lifecycle, so it stops when the dialog drops
        // below STARTED, whatever the fragment does.
        lifecycle.coroutineScope.launch(block = VariantCollectJob(state, lifecycle, Lifecycle.State.STARTED, variantsView))
        return dialog
    }
}
