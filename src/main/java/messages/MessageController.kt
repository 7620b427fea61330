package messages


/** Queues a message for the user; the host shows it when it is on screen. */
interface MessageController {
    fun showMessage(textRes: Int)

    fun showMessage(text: CharSequence)
}
