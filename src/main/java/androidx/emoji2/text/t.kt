package androidx.emoji2.text

import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dict.BindingLambda
import app.dict.CondItem
import app.dict.DialogFragmentRef
import app.dict.RecordFieldWatcher
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * The record dialog's views (an app class under a shrinker name): the target (y) and replacement
 * (z) inputs, whose edits reach the dialog's state through RecordFieldWatcher while w is on, and
 * the match conditions listed as check boxes (A). x is the dialog they belong to.
 */
@Suppress("ClassName")
class t(view: View, @JvmField val x: DialogFragmentRef) {
    /** Off while the inputs are filled from the state, so the fill is not echoed back. */
    @JvmField
    var w: Boolean = true

    @JvmField
    val y: EditText = ViewCompat.requireViewById(view, R.id.dictRecordTarget)

    @JvmField
    val z: EditText = ViewCompat.requireViewById(view, R.id.dictRecordReplacement)

    @JvmField
    val A: AsyncListDifferDelegationAdapter<CondItem> = AsyncListDifferDelegationAdapter(
        CondItemDiff,
        adapterDelegate<CondItem, CondItem>(R.layout.item_dict_cond) { BindingLambda(0, this@t).invoke(this) }
    )

    init {
        y.addTextChangedListener(RecordFieldWatcher(this, 0))
        z.addTextChangedListener(RecordFieldWatcher(this, 1))
        ViewCompat.requireViewById<RecyclerView>(view, R.id.dictRecordConditions).adapter = A
    }

    private object CondItemDiff : DiffUtil.ItemCallback<CondItem>() {
        override fun areItemsTheSame(oldItem: CondItem, newItem: CondItem) = oldItem.cond == newItem.cond

        override fun areContentsTheSame(oldItem: CondItem, newItem: CondItem) = oldItem == newItem
    }
}
