package main

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Note events for the activity: notes to open (null: a new note) and messages, each delivered once. */
class NoteEvents {
    private val openChannel = Channel<Long?>(Channel.BUFFERED)
    private val messageChannel = Channel<Int>(Channel.BUFFERED)

    val openRequests: Flow<Long?> = openChannel.receiveAsFlow()

    val messages: Flow<Int> = messageChannel.receiveAsFlow()

    fun openNote(id: Long?) {
        openChannel.trySend(id)
    }

    fun showMessage(textRes: Int) {
        messageChannel.trySend(textRes)
    }
}
