/*
 * Joins a coroutine scope and the channel send, offer and close operations in one type.
 */
package app.channel;

public interface ChannelEndpoint extends kotlinx.coroutines.CoroutineScope, ChannelOps {
}
