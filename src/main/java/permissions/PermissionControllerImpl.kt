package permissions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * requests: each request once, for the host to launch; events: string resources to show the user;
 * results: the answers, as the activity result delivers them.
 */
class PermissionControllerImpl : PermissionController {
    private val requestChannel = Channel<Array<String>>(Channel.BUFFERED)
    private val eventChannel = Channel<Int>(Channel.BUFFERED)
    private val resultFlow = MutableSharedFlow<Map<String, Boolean>>(extraBufferCapacity = 1)

    val requests: Flow<Array<String>> = requestChannel.receiveAsFlow()

    val events: Flow<Int> = eventChannel.receiveAsFlow()

    override val results: Flow<Map<String, Boolean>> = resultFlow

    override fun request(permissions: Array<String>) {
        requestChannel.trySend(permissions)
    }

    fun onResult(result: Map<String, Boolean>) {
        resultFlow.tryEmit(result)
    }

    fun showEvent(textRes: Int) {
        eventChannel.trySend(textRes)
    }
}
