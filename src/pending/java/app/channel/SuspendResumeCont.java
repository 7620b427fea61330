package app.channel;

/**
 * Sets label's sign bit, then re-enters l with this continuation.
 */
public final class SuspendResumeCont extends q7.c_2 {
   public kotlin.jvm.functions.Function0 owner;
   public int label;
   public Object result;

   protected SuspendResumeCont() {
      super(null);
   }

   public final Object w(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return c6.b_2.l(null, null, this);
   }
}
