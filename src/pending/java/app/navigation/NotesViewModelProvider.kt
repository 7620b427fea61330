package app.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.ViewModelInitializers

/**
 * Type 0 builds a new NoteSelectionHandler on each call. Other types share the fragment-scoped
 * NavStateViewModel.
 */
class NotesViewModelProvider(private val fragment: NavFragment, private val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> NoteSelectionHandler(fragment)
        else -> ViewModelProvider(
            fragment,
            viewModelFactory { addInitializer(NavStateViewModel::class, ViewModelInitializers(4)) }
        ).get(NavStateViewModel::class.java).state
    }
}
