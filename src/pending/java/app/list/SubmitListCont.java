/*
 * Runs a diff between config's stored old items and a new list, as a two-argument suspend lambda.
 * invoke builds a fresh copy through create and runs invokeSuspend on it once. invokeSuspend
 * rethrows any failure carried in the incoming result, then returns DiffUtil's result directly, so
 * it never hands back the suspended marker.
 */
package app.list;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class SubmitListCont extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DictListState config;
   public final List items;

   public SubmitListCont(DictListState config, List items, Continuation completion) {
      super(2, completion);
      this.config = config;
      this.items = items;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new SubmitListCont(this.config, this.items, completion));
   }

   /**
    * Each call runs on a new copy bound to p2; p1 is ignored.
    */
   public final Object invoke(Object p1, Object p2) {
      return ((SubmitListCont)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any diff work starts.
      ResultKt.throwOnFailure(result);
      DictListState state = this.config;
      // oldItems is cast without a check, so a value that is neither null nor a List fails here
      // with ClassCastException.
      List oldItems = (List)state.oldItems;
      DiffCallbacks callbacks = state.callbacks;
      // Throws if config's callbacks are null, naming the parameter itemCallback.
      Intrinsics.checkNotNullParameter(callbacks, "itemCallback");
      // Diffs the old items held in config against items, using config's callbacks.
      return DiffUtil.calculateDiff(new ListDiffCallback(oldItems, this.items, callbacks));
   }
}
