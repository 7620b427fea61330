package app.trash

import app.functions.NoArgFunction
import app.lifecycle.ViewModelResolver
import app.reflect.LambdaBase
import app.viewmodel.ViewModelCreator
import app.viewmodel.ViewModelFactory

class TrashModule(private val fragment: TrashFragment, private val kind: Int) : LambdaBase(0),
    NoArgFunction {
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
