/*
 * Pauses 300 ms, then runs each activity action that the settings flow emits.
 */
package ads

import androidx.activity.ComponentActivity
import kotlinx.coroutines.delay
import tech.dravalia.voicenotes.MainActivity

suspend fun adDelayCoroutine(activity: ComponentActivity) {
    delay(300)
    // Fails with ClassCastException unless the activity is a MainActivity.
    val settings = (activity as MainActivity).appSettings

    settings.activityActions().flow.collect { block ->
        adFlowCoroutine(activity, block)
    }
}
