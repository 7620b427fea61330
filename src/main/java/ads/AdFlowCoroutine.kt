/*
 * Invokes one suspending action with the activity and returns when it completes.
 */
package ads

import androidx.activity.ComponentActivity

suspend fun adFlowCoroutine(activity: ComponentActivity, block: suspend (ComponentActivity) -> Unit) {
    block(activity)
}
