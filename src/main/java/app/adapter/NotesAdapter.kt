package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.NoteCardBinding
import app.model.NoteItem
import app.ui.DispatchLambda
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * Notes list adapter: one AdapterDelegates card delegate for NoteItem. A click goes to onClick
 * with the item, a long click to onLongClick with the item and its holder. items is swapped by
 * the caller, who then notifies the changes.
 */
class NotesAdapter(
    onClick: (NoteItem) -> Any?,
    onLongClick: (NoteItem, RecyclerView.ViewHolder) -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<Any?>? = null

    private val delegates = AdapterDelegatesManager<List<Any?>>().addDelegate(
        adapterDelegate<NoteItem, Any?>(R.layout.item_note) {
            val binder = DispatchLambda(NoteCardBinding.bind(itemView), 1, this)
            itemView.setOnClickListener { onClick(item) }
            itemView.setOnLongClickListener {
                onLongClick(item, this)
                true
            }
            bind { binder.invoke(it) }
        }
    )

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = delegates.getItemViewType(items!!, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates.onBindViewHolder(items!!, position, holder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegates.onBindViewHolder(items!!, position, holder, payloads)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegates.onViewRecycled(holder)
}
