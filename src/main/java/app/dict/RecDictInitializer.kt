package app.dict

import android.app.Application
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import app.langdialog.MatchMode
import app.settings.DictPair
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import kotlin.jvm.internal.Lambda

/** Lambdas of [RecDictFragment], told apart by [kind]. */
class RecDictInitializer(
    @JvmField val fragment: RecDictFragment,
    @JvmField val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * Kind 0 removes the holder's record by its key, kind 1 returns a match condition's title text, and any
     * other kind builds a RecViewModel.
     */
    override fun invoke(p1: Any?): Any {
        val fragment = fragment
        when (kind) {
            0 -> {
                val holder = p1 as AdapterDelegateViewHolder<*>
                fragment.store.removeRecord((holder.item as DictPair).key.toString())
                return Unit
            }
            1 -> {
                val pair = p1 as MatchMode
                return fragment.getString(pair.title)
            }
            else -> {
                val extras = p1 as CreationExtras
                @Suppress("UNUSED_VARIABLE")
                val application: Application = checkNotNull(extras[APPLICATION_KEY])
                // The host is the parent fragment when there is one, otherwise the activity. The
                // cast throws if it does not implement RecordSource.
                val host = (fragment.parentFragment ?: fragment.activity) as RecordSource
                return RecViewModel(host.recDictComponent)
            }
        }
    }
}
