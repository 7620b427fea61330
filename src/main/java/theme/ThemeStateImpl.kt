package theme

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** events: one per theme change (the activity is recreated); modes: the AppCompat night mode. */
class ThemeStateImpl : ThemeState {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val modes = MutableStateFlow(AppCompatDelegate.getDefaultNightMode())

    override fun setNightMode(mode: Int) {
        modes.value = mode
    }
}
