@file:JvmName("Channels")

package app.core

import kotlinx.coroutines.channels.SendChannel

/** SendChannel.trySend for Java callers (its Kotlin name is mangled): true when value was sent. */
fun <E> trySend(channel: SendChannel<E>, value: E): Boolean = channel.trySend(value).isSuccess
