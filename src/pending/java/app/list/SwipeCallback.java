package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SettingsDelegateKind;
import app.settings2.ViewCallbacks;

import q1.h0_2;
import q1.w1_2;

public class SwipeCallback extends h0_2 {
   public final v7.o_2 highlightView;
   public final v7.k_2 onSwiped;
   public final v7.k_2 canSwipe;

   // Bits of defaults select the default canSwipe (1) and highlightView (2).
   public SwipeCallback(v7.k_2 canSwipe, v7.k_2 onSwiped, int defaults) {
      super(0, 48);
      if((defaults & 1) != 0) {
         canSwipe = SettingsDelegateKind.DefaultCanSwipe;
      }

      ViewCallbacks highlightView;
      if((defaults & 2) != 0) {
         highlightView = ViewCallbacks.ActivationSetterAlt;
      } else {
         // There is no highlightView parameter, so without bit 2 highlightView is null and i and a
         // fail.
         highlightView = null;
      }

      n5.c_2.r(canSwipe, "canSwipe");
      n5.c_2.r(highlightView, "highlightView");
      this.canSwipe = canSwipe;
      this.highlightView = highlightView;
      this.onSwiped = onSwiped;
   }

   public boolean h(RecyclerView recyclerView, w1_2 source, w1_2 target) {
      n5.c_2.r(recyclerView, "rv");
      n5.c_2.r(source, "vh");
      // Moves are always refused; this callback only swipes.
      return false;
   }

   public void i(w1_2 viewHolder, int actionState) {
      if(viewHolder != null && actionState == 1) {
         // State 1 highlights the swiped view; a clears it again.
         this.highlightView.m(viewHolder, Boolean.valueOf(true));
      }

   }

   public void j(w1_2 viewHolder) {
      n5.c_2.r(viewHolder, "viewHolder");
      this.onSwiped.n(viewHolder);
   }

   public void a(RecyclerView rv, w1_2 vh) {
      n5.c_2.r(rv, "rv");
      n5.c_2.r(vh, "vh");
      super.a(rv, vh);
      this.highlightView.m(vh, Boolean.valueOf(false));
   }

   public int c(RecyclerView recyclerView, w1_2 viewHolder) {
      n5.c_2.r(recyclerView, "rv");
      n5.c_2.r(viewHolder, "vh");
      // Rows failing canSwipe get 0 flags; others get b.
      return ((Boolean)this.canSwipe.n(viewHolder)).booleanValue()?b:0;
   }
}
