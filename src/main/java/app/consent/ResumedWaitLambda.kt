/*
 * DelayedShowLambda runs only while the activity is RESUMED. Leaving that state cancels
 * collection, and re-entering restarts it, delay included.
 */
package app.consent

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedWaitLambda(private val activity: ComponentActivity) {
	suspend fun run() = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
		DelayedShowLambda(activity).run()
	}
}
