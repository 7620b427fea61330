/*
 * Resumption state for DictListState.submitList. It keeps config, the value delivered on resume,
 * and slots for a state and an item list, then hands itself back to submitList when resumed.
 */
package app.list;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiffListCont extends ContinuationImpl {
   public final DictListState config;
   public int label;
   public DictListState state;
   public Object result;
   public List items;

   public DiffListCont(DictListState config, Continuation completion) {
      super(completion);
      this.config = config;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets label's sign bit, then re-enters submitList with config and this continuation.
      this.label |= Integer.MIN_VALUE;
      // The list argument is null here; only config and this continuation are supplied on
      // re-entry.
      return DictListState.submitList(this.config, null, this);
   }
}
