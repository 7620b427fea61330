package theme

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import kotlin.coroutines.Continuation

/** Applies a night mode; AppCompat recreates the activities only when the mode changes. */
class ThemeModeCollector(
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(mode: Int) {
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
}
