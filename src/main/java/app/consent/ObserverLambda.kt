/*
 * Runs a suspending block with the wrapped activity as its receiver.
 */
package app.consent

import androidx.activity.ComponentActivity

class ObserverLambda(private val activity: ComponentActivity) {
	suspend fun run(block: suspend ComponentActivity.() -> Unit) {
		block.invoke(activity)
	}
}
