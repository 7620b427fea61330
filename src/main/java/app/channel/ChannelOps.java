/*
 * Sending side of a channel: a suspending send, a non-suspending offer, closing with a cause, a
 * fullness check and handler subscription.
 */
package app.channel;

import app.settings2.SwitchedLambda;

public interface ChannelOps {
   Object send(Object value, kotlin.coroutines.Continuation completion);

   void subscribe(SwitchedLambda handler);

   boolean close(Throwable cause);

   boolean isFull();

   Object offer(Object value);
}
