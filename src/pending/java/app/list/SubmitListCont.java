package app.list;

import java.util.List;

public final class SubmitListCont extends q7.h_2 implements v7.o_2 {
   public final DictListState config;
   public final List items;

   public SubmitListCont(DictListState config, List items, o7.d_2 completion) {
      super(2, completion);
      this.config = config;
      this.items = items;
   }

   public final o7.d_2 s(Object value, o7.d_2 completion) {
      return (o7.d_2)(new SubmitListCont(this.config, this.items, completion));
   }

   /**
    * Each call runs on a new copy bound to p2; p1 is ignored.
    */
   public final Object m(Object p1, Object p2) {
      return ((SubmitListCont)this.s((g8.w_2)p1, (o7.d_2)p2)).w(l7.t.a);
   }

   public final Object w(Object result) {
      Object suspended = p7.a_2.COROUTINE_SUSPENDED;
      h4.a_2.y1(result);
      DictListState state = this.config;
      List oldItems = (List)state.oldItems;
      DiffCallbacks callbacks = state.callbacks;
      n5.c_2.r(callbacks, "itemCallback");
      // Diffs the old items held in config against items, using config's callbacks.
      return n5.k_2.L(new ListDiffCallback(oldItems, this.items, callbacks));
   }
}
