/*
 * Runs a suspending block once per invoke call, with the wrapped activity as its receiver.
 */
package app.consent

import androidx.activity.ComponentActivity

class ActivityFlowLambda(private val activity: ComponentActivity) {
	suspend operator fun invoke(block: suspend ComponentActivity.() -> Unit) {
		block.invoke(activity)
	}
}
