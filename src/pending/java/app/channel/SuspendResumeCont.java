/*
 * Holds the state of a suspended call to l. On resumption it records the incoming result and flags
 * the label before passing itself back to l.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Sets label's sign bit, then re-enters l with this continuation.
 */
public final class SuspendResumeCont extends ContinuationImpl {
   public kotlin.jvm.functions.Function0 owner;
   public int label;
   public Object result;

   public SuspendResumeCont(Continuation completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Both leading arguments go in as null, so only this continuation carries state into the
      // call.
      return c6.b_2.l(null, null, this);
   }
}
