/*
 * Receiving side of a channel: cancellation, polling, iteration and select participation.
 */
package app.channel;

import app.settings2.SelectClause;

import java.util.concurrent.CancellationException;

public interface ChannelCore {
   void cancel(CancellationException cause);

   Object selectReceive(SelectClause clause);

   ChannelIterator iterator();

   n8.c_2 getSelectClause();

   Object poll();

   Object registerSelect(k8.t select);
}
