/*
 * Combines a coroutine base type with a channel whose operations forward to one delegate. l0
 * closes the delegate with a cause and reports the cause through handleCoroutineException only
 * when that close returns false and handled is false. m0 closes the delegate with no cause and
 * ignores the value. Cancellation reaches the delegate before E runs on this object.
 */
package app.channel;

import app.settings2.SelectClause;
import app.settings2.SwitchedLambda;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class DelegatingChannel extends g8.a_2 implements ChannelEndpoint, ChannelDelegate {
   public final ChannelDelegate delegate;

   public DelegatingChannel(kotlin.coroutines.CoroutineContext parentContext, ChannelImpl delegate) {
      super(parentContext, true);
      this.delegate = delegate;
   }

   public void l0(Throwable cause, boolean handled) {
      // Closing comes first, so the handler sees only causes the delegate refused.
      if(!this.delegate.close(cause) && !handled) {
         CoroutineExceptionHandlerKt.handleCoroutineException(this.y, cause);
      }

   }

   public void m0(Object value) {
      this.delegate.close((Throwable)null);
   }

   public void G(CancellationException cause) {
      this.delegate.cancel(cause);
      this.E(cause);
   }

   public void cancel(CancellationException cause) {
      if(!this.isCancelled()) {
         // A null cause becomes a new g8.a1_2 built from J() and this object. Once isCancelled is
         // true, the call does nothing.
         this.G(cause == null ? new g8.a1_2(this.J(), null, this) : cause);
      }

   }

   public n8.c_2 getSelectClause() {
      return this.delegate.getSelectClause();
   }

   public Object registerSelect(k8.t select) {
      return this.delegate.registerSelect(select);
   }

   public boolean isFull() {
      return this.delegate.isFull();
   }

   public Object offer(Object value) {
      Object result = this.delegate.offer(value);
      return result;
   }

   public Object send(Object value, kotlin.coroutines.Continuation completion) {
      return this.delegate.send(value, completion);
   }

   public void subscribe(SwitchedLambda handler) {
      this.delegate.subscribe(handler);
   }

   public Object poll() {
      return this.delegate.poll();
   }

   public boolean close(Throwable cause) {
      return this.delegate.close(cause);
   }

   public boolean a() {
      return super.a();
   }

   public Object selectReceive(SelectClause clause) {
      return this.delegate.selectReceive(clause);
   }

   public ChannelIterator iterator() {
      return this.delegate.iterator();
   }
}
