/*
 * Groups five one-argument behaviours of the dictionary screens in one class: kind picks the
 * behaviour, and value holds the data it captured. Kind 0 wires a list row and kind 1 builds the
 * record dialog's RecordFlowHolder with restored state. Kind 2 fills the removal banner. Any other
 * kind finds literal matches of a record's target in a text, reusing kind 3 to pair each match
 * offset with the record.
 */
package app.dict

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.emoji2.text.t
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.core.os.bundleOf
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.dispatch.BannerBuilder
import app.ui.dispatch.ClickDispatcher
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import ru.babushkinanatoly.development.voicenotepad.R

/** One-argument lambdas of the dictionary screens, told apart by [kind]. */
class BindingLambda(
    @JvmField val kind: Int,
    @JvmField val value: Any?
) : Lambda<Any>(1), (Any?) -> Any {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any?): Any {
        val done = Unit
        val value = value
        when (kind) {
            0 -> {
                val holder = p1 as AdapterDelegateViewHolder<*>
                val itemView: View = holder.itemView
                // The row's item view must itself be a CompoundButton, or this cast throws.
                val button = itemView as CompoundButton
                val views = value as t
                itemView.setOnClickListener(ClickDispatcher(views, 6, holder))
                // The bind callback receives the payload list on each bind, with DictLambda kind 3
                // holding the button and the holder.
                holder.bind(DictLambda(button, 3, holder) as (List<Any>) -> Unit)
                return done
            }
            1 -> {
                val extras = p1 as CreationExtras
                @Suppress("UNUSED_VARIABLE")
                val application: Application = checkNotNull(extras[APPLICATION_KEY])
                val handle: SavedStateHandle = extras.createSavedStateHandle()
                // The same key is used both to read the saved bundle and to register the provider,
                // so the state written on save is the one found after recreation.
                val key = requireNotNull(RecordFlowHolder::class.qualifiedName)
                val bundle = handle.get<Bundle>(key)
                // On first creation there is no bundle, so state is null and the holder starts
                // from dialog.record alone; a value that is not a RecordVmState also gives null.
                val state = bundle?.get("default_state") as? RecordVmState
                val dialog = value as DictRecordDialog
                val holderModel = RecordFlowHolder(dialog.record, state)
                // Whenever the handle saves, the holder's current state is stored under
                // default_state, where the read above finds it again.
                handle.setSavedStateProvider(key) { bundleOf("default_state" to holderModel.state()) }
                return holderModel
            }
            2 -> {
                val banner = p1 as BannerBuilder
                banner.message(R.string.af_rec_dict_record_removed)
                val undo = value as () -> Unit
                // The banner's action runs the captured undo through ActionClickListener kind 0.
                banner.action(R.string.af_undo, ActionClickListener(0, undo))
                return done
            }
            3 -> {
                // p1 is a match offset, so 7 gives Pair(7, record).
                val index = (p1 as Number).toInt()
                return Pair(index, value as RecordInfo)
            }
            else -> {
                val rec = p1 as RecordInfo
                // Pattern.quote makes characters such as . or * in the target match literally, and
                // case is ignored.
                val regex = Regex(Pattern.quote(rec.target), RegexOption.IGNORE_CASE)
                val input = value as String
                // The result is a lazy sequence of non-overlapping matches; for target "ab" and
                // input "Abxab" it yields (0, rec) and (3, rec).
                return regex.findAll(input)
                    .map { it.range.first }
                    .map(BindingLambda(3, rec))
            }
        }
    }
}
