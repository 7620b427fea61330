package app.dict

import android.app.Application
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import app.data.DictEntry
import app.settings.DictPair
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import kotlin.jvm.internal.Lambda

/** Lambdas of [RecDictFragment], told apart by [kind]. */
class RecDictInitializer(
    @JvmField val fragment: RecDictFragment,
    @JvmField val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * Kind 0 removes the holder's record by its key, kind 1 returns a pair's title text, and any
     * other kind builds a RecViewModel.
     */
    override fun invoke(p1: Any?): Any {
        val fragment = fragment
        when (kind) {
            0 -> {
                val holder = p1 as AdapterDelegateViewHolder<*>
                fragment.dictState.removeRecord((holder.item as DictEntry).key.toString())
                return Unit
            }
            1 -> {
                val pair = p1 as DictPair
                return fragment.getString(pair.titleRes)
            }
            else -> {
                val extras = p1 as CreationExtras
                @Suppress("UNUSED_VARIABLE")
                val application: Application = checkNotNull(extras[APPLICATION_KEY])
                // The host is the parent fragment when there is one, otherwise the activity. The
                // cast throws if it does not implement RecDictHost.
                val host = (fragment.parentFragment ?: fragment.activity) as RecDictHost
                return RecViewModel(host.recDictRepository)
            }
        }
    }
}
