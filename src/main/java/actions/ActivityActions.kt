package actions

import app.ui.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import tech.dravalia.voicenotes.MainActivity

/** Actions that the activity launches by kind; 9 opens the note arg (null: a new note) over the current screen. */
class ActivityActions(
    private val activity: MainActivity,
    private val kind: Int,
    private val arg: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val current = checkNotNull(activity.supportFragmentManager.findFragmentById(activity.containerId))
                DispatchLambda(activity, 9, arg).invoke(current)
            }
        }
    }
}
