package app.views

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import app.zalrara.ZalraRaItem
import com.google.android.material.card.MaterialCardView
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * The variants list of SelectZalraRaDialog: one card per recognized variant. Tapping an unchecked
 * card selects it (onSelect with the item id); the checked card's text can be edited (onEdit with
 * the item id and the new text).
 */
class VariantsView(
    view: View,
    private val onSelect: (Int) -> Unit,
    private val onEdit: (Int, String) -> Unit,
) {
    private val list: LinearLayout = view.findViewById<LinearLayout>(R.id.recVarList)!!
    private val rows = ArrayList<Row>()

    fun submit(items: List<ZalraRaItem>) {
        if (rows.size != items.size) {
            list.removeAllViews()
            rows.clear()
            repeat(items.size) { rows.add(Row(LayoutInflater.from(list.context).inflate(R.layout.item_zalra_ra, list, false))) }
            rows.forEach { list.addView(it.root) }
        }
        items.forEachIndexed { i, item -> rows[i].bind(item) }
    }

    private inner class Row(val root: View) {
        private val card: MaterialCardView = root.findViewById<MaterialCardView>(R.id.itemZalraRaCard)!!
        private val input: EditText = root.findViewById<EditText>(R.id.itemZalraRaInput)!!
        private val overlay: View = root.findViewById<View>(R.id.itemZalraRaTouchOverlay)!!
        private var item: ZalraRaItem? = null
        // Off while the text is set from the item, so only the user's edits are reported.
        private var reportEdits = true

        init {
            input.doAfterTextChanged { text -> val current = item; if (reportEdits && current != null) onEdit(current.id, text?.toString() ?: "") }
            overlay.setOnClickListener { item?.let { onSelect(it.id) } }
        }

        fun bind(newItem: ZalraRaItem) {
            item = newItem
            if (input.text.toString() != newItem.text) {
                reportEdits = false
                input.setText(newItem.text)
                reportEdits = true
            }
            input.hint = newItem.initText
            input.isEnabled = newItem.checked
            card.isChecked = newItem.checked
            // The overlay takes clicks only while the item is unchecked.
            overlay.isClickable = !newItem.checked
            overlay.visibility = if (newItem.checked) View.GONE else View.VISIBLE
        }
    }
}
