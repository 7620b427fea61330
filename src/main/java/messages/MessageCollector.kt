/*
 * Collects a message flow and turns each element into a snackbar, with its length taken from
 * MessageStyle.duration.
 */
package messages

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import common.contentView
import ui.MessageStyle
import kotlin.coroutines.Continuation

/** Shows each message as a snackbar over the activity's content. */
class MessageCollector(
    private val activity: Activity,
    private val style: MessageStyle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Any) -> Unit {
    override suspend fun invoke(message: Any) {
        // An Int is looked up as a string resource; any other value must be a CharSequence, or the
        // cast throws.
        val text = if (message is Int) activity.getText(message) else message as CharSequence
        Snackbar.make(activity.contentView(), text, style.duration).show()
    }
}
