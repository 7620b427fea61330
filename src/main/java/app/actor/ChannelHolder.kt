package app.actor

import app.channel.ClosedToken
import kotlinx.coroutines.channels.Channel

/**
 * A single-writer actor's message queue (the shrinker's copy of DataStore's SimpleActor);
 * SettingsGroupFunction kind 0 drains it when the actor completes.
 */
class ChannelHolder(@JvmField val channel: Channel<Any?>) {
    /** The next queued message, or ClosedToken when none is left or the queue is closed. */
    fun tryReceive(): Any? = channel.tryReceive().getOrNull() ?: ClosedToken.INSTANCE
}
