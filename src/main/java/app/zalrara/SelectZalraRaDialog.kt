/*
 * A dialog that lets the user check and edit one of several recognition variants. The list lives
 * in a MutableStateFlow seeded from the fragment arguments. The VariantsView callbacks replace it
 * with updated copies and write each copy back to the arguments, and VariantCollectJob pushes the
 * flow back into the view while the dialog is started. OK hands the flow to DialogClickListener,
 * and Cancel and Retry go to ZalraRaClickListener.
 */
package app.zalrara

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.args.argument
import app.langdialog.DialogClickListener
import app.views.VariantsView
import tech.dravalia.common.rec.std.`DefaultSelectZalraRaDialog$onCreateDialog$2`
import kotlin.reflect.KProperty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R

class SelectZalraRaDialog : DialogFragment() {

    /** The variants, kept in the arguments so picks and edits survive recreation. */
    @JvmField
    val variants = argument<ArrayList<ZalraRaItem>>()

    var variantList: ArrayList<ZalraRaItem> by variants

    /**
     * The parent fragment is tried first, then the activity, and whichever one it is must
     * implement ActivityStateHelper or the cast throws.
     */
    val viewModelHolder: ViewModelHolder
        get() = ((parentFragment ?: activity) as ActivityStateHelper).viewModelHolder

    val viewModelRef: ViewModelRef
        get() = ((parentFragment ?: activity) as ActivityStateHelper).helper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do not dismiss it.
        isCancelable = false
        val state = MutableStateFlow<List<ZalraRaItem>>(variantList)
        val view = checkNotNull(layoutInflater.inflate(R.layout.dialog_select_rec_var, null))
        // Selecting id 2 among items 0, 1 and 2 leaves only item 2 checked, while an edit changes
        // the text of that one id and keeps its initText and checked.
        val variantsView = VariantsView(view,
            { id -> state.value = state.value.map { ZalraRaItem(it.initText, it.id, it.text, it.id == id) }; variantList = ArrayList(state.value) },
            { id, text -> state.value = state.value.map { if (it.id == id) ZalraRaItem(it.initText, it.id, text, it.checked) else it }; variantList = ArrayList(state.value) })
        val dialog = with(MaterialAlertDialogBuilder(requireActivity())) {
            setTitle(R.string.af_rec_variants)
            setView(view)
            setPositiveButton(android.R.string.ok, DialogClickListener(this@SelectZalraRaDialog, state, 5))
            setNegativeButton(android.R.string.cancel, ZalraRaClickListener(this@SelectZalraRaDialog, 0))
            setNeutralButton(R.string.af_retry, ZalraRaClickListener(this@SelectZalraRaDialog, 1))
            create()
        }
        dialog.setOnShowListener(ItemsShowListener(dialog, state, view))
        dialog.lifecycle.addObserver(`DefaultSelectZalraRaDialog$onCreateDialog$2`(dialog))
        val lifecycle = dialog.lifecycle
        lifecycle.coroutineScope.launch(block = VariantCollectJob(state, lifecycle, Lifecycle.State.STARTED, variantsView))
        return dialog
    }

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(SelectZalraRaDialog::variantList)
    }
}
