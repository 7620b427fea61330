package theme

import android.app.Activity
import kotlin.coroutines.Continuation

/** Rebuilds the activity so that a changed theme is applied to its views. */
class ThemeCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) {
        activity.recreate()
    }
}
