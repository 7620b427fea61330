/*
 * Each call yields either a new component or the shared navigation state, depending on the type
 * code.
 */
package app.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.ViewModelInitializers

/**
 * Type 0 builds the fragment's NavFragmentComponent. Other types share the fragment-scoped
 * NavViewModel's state.
 */
class NotesViewModelProvider(private val fragment: NavFragment, private val type: Int) : () -> Any {
    /**
     * ViewModelProvider reuses the NavViewModel already stored for this fragment, so the
     * initializer runs only on the first request.
     */
    override fun invoke(): Any = when (type) {
        0 -> NavFragmentComponent(fragment)
        else -> ViewModelProvider(
            fragment,
            viewModelFactory { addInitializer(NavViewModel::class) { ViewModelInitializers(4).invoke(this) as NavViewModel } }
        ).get(NavViewModel::class.java).state
    }
}
