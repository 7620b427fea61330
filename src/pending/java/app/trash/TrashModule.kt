package app.trash

import app.lifecycle.ViewModelResolver
import app.viewmodel.ViewModelCreator
import app.viewmodel.ViewModelFactory
import kotlin.jvm.internal.Lambda

class TrashModule(private val fragment: TrashFragment, private val kind: Int) : Lambda<Any?>(0),
    Function0<Any?> {
    override operator fun invoke(): Any? {
        // Kind 0 builds new dependencies on every call. Any other kind returns the view model
        // resolved through the fragment.
        when (kind) {
            0 -> {
                return TrashDependencies(fragment)
            }

            else -> {

                return ViewModelResolver(
                    fragment, ViewModelFactory(
                        ViewModelCreator(TrashViewModelFactoryViewModel::class.java) {
                            TrashViewModelFactoryViewModel()
                        }))
                    .get(TrashViewModelFactoryViewModel::class.java).viewModel
            }
        }
    }
}
