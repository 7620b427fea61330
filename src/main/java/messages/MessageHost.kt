package messages

/** Host that shows user messages. */
interface MessageHost {
    val messageController: MessageController
}
