package app.langdialog

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * The views of SelectRecModeDialog: one row per recognition mode (RecUiLambda kind 0; a tap puts
 * the mode in holder) and the "ask every time" check box (written to the settings at once).
 */
class ModeBinding(view: View, private val holder: RecModeViewModel, settings: LangViewModel, scope: CoroutineScope) {
    private val ask: CheckBox = view.findViewById<CheckBox>(R.id.recModeAsk)!!
    private val adapter = ListDelegationAdapter<List<LangDialogItem>>(
        adapterDelegate<LangDialogItem, LangDialogItem>(R.layout.item_rec_mode) { RecUiLambda(0, holder).invoke(this) })

    init {
        view.findViewById<RecyclerView>(R.id.recModeList)!!.adapter = adapter
        ask.setOnCheckedChangeListener { _, checked -> settings.noRecOption.value = checked }
        scope.launch {
            holder.selectedMode.collect { picked ->
                adapter.items = RecMode.values().map { LangDialogItem(it, it == picked) }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** The stored mode is shown until the user picks one. */
    fun showRecOption(mode: Any) {
        if (holder.selectedMode.value == null) holder.selectedMode.value = mode as RecMode
    }

    fun showNoRecOption(value: Any?) {
        ask.isChecked = value == true
    }
}
