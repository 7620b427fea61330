/*
 * Waits 300 ms, then runs each action the consent helper posts on resultFlow against this
 * activity.
 */
package app.consent

import androidx.activity.ComponentActivity
import kotlinx.coroutines.delay
import tech.dravalia.voicenotes.MainActivity

class DelayedShowLambda(private val activity: ComponentActivity) {
	suspend fun run() {
		delay(300)
		// The activity must be MainActivity and its adManager a ConsentHelper, otherwise these
		// casts throw ClassCastException.
		val manager = (activity as MainActivity).adManager as ConsentHelper
		manager.resultFlow.flow.collect {
			ActivityFlowLambda(activity).invoke(it)
		}
	}
}
