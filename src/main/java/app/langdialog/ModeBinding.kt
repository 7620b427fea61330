package app.langdialog

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * The views of SelectRecModeDialog: one radio button per recognition mode (the pick goes to
 * holder) and the "ask every time" check box (written to the settings at once).
 */
class ModeBinding(view: View, private val holder: RecModeViewModel, settings: LangViewModel) {
    private val group: RadioGroup = view.findViewById<RadioGroup>(R.id.recModeGroup)!!
    private val ask: CheckBox = view.findViewById<CheckBox>(R.id.recModeAsk)!!

    init {
        for (mode in RecMode.values()) {
            val button = RadioButton(view.context)
            button.id = View.generateViewId()
            button.tag = mode
            button.setText(RecOptionValue.Text(mode).titleRes())
            group.addView(button)
        }
        holder.selectedMode.value?.let { check(it) }
        group.setOnCheckedChangeListener { g, id ->
            holder.selectedMode.value = g.findViewById<View>(id)?.tag as RecMode?
        }
        ask.setOnCheckedChangeListener { _, checked -> settings.noRecOption.value = checked }
    }

    /** The stored mode is shown until the user picks one. */
    fun showRecOption(mode: Any) {
        if (holder.selectedMode.value == null) {
            holder.selectedMode.value = mode as RecMode
            check(mode)
        }
    }

    fun showNoRecOption(value: Any?) {
        ask.isChecked = value == true
    }

    private fun check(mode: RecMode) {
        group.findViewWithTag<RadioButton>(mode)?.isChecked = true
    }
}
