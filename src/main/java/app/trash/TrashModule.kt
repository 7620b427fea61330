/*
 * Builds trash screen dependencies on demand: kind 0 yields TrashDependencies, any other kind
 * yields the viewModel held by a fragment-scoped TrashViewModelFactoryViewModel.
 */
package app.trash

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.ViewModelInitializers
import kotlin.jvm.internal.Lambda

class TrashModule(private val fragment: TrashFragment, private val kind: Int) : Lambda<Any?>(0),
    Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return TrashDependencies(fragment)
            }

            else -> {

                // ViewModelProvider reuses an instance already stored for the fragment, so the
                // initializer only runs when none is stored yet.
                return ViewModelProvider(
                    fragment, viewModelFactory {
                        addInitializer(TrashViewModelFactoryViewModel::class) {
                            ViewModelInitializers(8).invoke(this) as TrashViewModelFactoryViewModel
                        }})
                    .get(TrashViewModelFactoryViewModel::class.java).viewModel
            }
        }
    }
}
