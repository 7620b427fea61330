/*
 * Restarts ad-action collection on every resume and cancels it when the activity leaves RESUMED.
 */
package ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleAdCoroutine(activity: ComponentActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { adDelayCoroutine(activity) }
}
