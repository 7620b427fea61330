package messages

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * messages: each queued message once, in order (an Int string resource or a CharSequence).
 * Messages queued while no screen collects wait in the buffer.
 */
class MessageControllerImpl : MessageController {
    private val channel = Channel<Any>(Channel.BUFFERED)

    val messages: Flow<Any> = channel.receiveAsFlow()

    override fun showMessage(textRes: Int) {
        channel.trySend(textRes)
    }

    override fun showMessage(text: CharSequence) {
        channel.trySend(text)
    }
}
