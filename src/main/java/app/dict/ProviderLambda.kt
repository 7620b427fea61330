package app.dict

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import app.coroutine.FlowStep
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.jvm.internal.Lambda

/** Lazy providers of the dictionary screens, told apart by [kind]. */
class ProviderLambda(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment
) : Lambda<Any>(0), () -> Any {
    /**
     * Kind 0 builds the record items state flow, kind 1 returns the store from RecViewModel, and
     * any other kind returns the dialog's RecordFlowHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val fragment = fragment
        when (kind) {
            0 -> {
                val recDictFragment = fragment as RecDictFragment
                val records = recDictFragment.store.recordsFlow
                // Each record list becomes the screen's rows (FlowStep kind 6 builds them with
                // DictLambda kind 0).
                val transformed = flow<Any?> { records.collect(FlowStep(this, 6, recDictFragment)) }
                // The value is null until the first list arrives. Sharing is bound to the
                // fragment's lifecycleScope and ends when that scope is cancelled.
                return transformed.stateIn(
                    recDictFragment.lifecycleScope,
                    com.google.android.gms.internal.measurement.o0_2.e(),
                    null
                )
            }
            1 -> {
                val recDictFragment = fragment as RecDictFragment
                val factory = viewModelFactory {
                    addInitializer(
                        RecViewModel::class,
                        RecDictInitializer(recDictFragment, 2) as CreationExtras.() -> RecViewModel
                    )
                }
                // The provider returns the RecViewModel already stored for this fragment. The
                // factory runs only when none is stored yet.
                return ViewModelProvider(recDictFragment, factory)[RecViewModel::class.java].store
            }
            else -> {
                val dialog = fragment as DictRecordDialog
                val factory = viewModelFactory {
                    addInitializer(
                        RecordFlowHolder::class,
                        BindingLambda(1, dialog) as CreationExtras.() -> RecordFlowHolder
                    )
                }
                // The holder is scoped to the dialog, so the same instance is returned on each
                // lookup while the dialog's store lives.
                return ViewModelProvider(dialog, factory)[RecordFlowHolder::class.java]
            }
        }
    }
}
