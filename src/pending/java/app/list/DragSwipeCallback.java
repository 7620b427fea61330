package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SettingsDelegateKind;
import app.review2.ReviewDefaults;
import app.settings2.ViewCallbacks;

import q1.h0_2;
import q1.w1_2;

public abstract class DragSwipeCallback extends h0_2 {
   public final v7.a_2 finishCallback;
   public final v7.o_2 onMove;
   public final v7.o_2 highlightView;
   public final v7.k_2 canDrag;
   public boolean dragging;

   // Bits of defaults select the default canDrag (1), finishCallback (2) and highlightView (4).
   public DragSwipeCallback(v7.a_2 finishCallback, v7.o_2 highlightView, v7.o_2 onMove, int defaults) {
      super(3, 0);
      SettingsDelegateKind canDrag;
      if((defaults & 1) != 0) {
         canDrag = SettingsDelegateKind.DefaultCanDrag;
      } else {
         // There is no canDrag parameter, so without bit 1 canDrag is null and h and b fail.
         canDrag = null;
      }

      if((defaults & 2) != 0) {
         finishCallback = ReviewDefaults.DefaultFinish;
      }

      if((defaults & 4) != 0) {
         highlightView = ViewCallbacks.ActivationSetter;
      }

      n5.c_2.r(canDrag, "canDrag");
      n5.c_2.r(highlightView, "highlightView");
      this.canDrag = canDrag;
      this.finishCallback = finishCallback;
      this.highlightView = highlightView;
      this.onMove = onMove;
   }

   public boolean h(RecyclerView recyclerView, w1_2 source, w1_2 target) {
      n5.c_2.r(recyclerView, "rv");
      n5.c_2.r(source, "vh");
      // A move is refused when target fails canDrag; dragging is set only for accepted moves.
      if(!((Boolean)this.canDrag.n(target)).booleanValue()) {
         return false;
      } else {
         this.dragging = true;
         this.onMove.m(source, target);
         return true;
      }
   }

   public void j(w1_2 viewHolder) {
      n5.c_2.r(viewHolder, "vh");
   }

   public void i(w1_2 viewHolder, int actionState) {
      // finishCallback runs once per drag, when the state returns to 0 after at least one accepted
      // move.
      if(this.dragging && actionState == 0) {
         this.finishCallback.b();
         this.dragging = false;
      }

      if(viewHolder != null && actionState == 2) {
         // State 2 highlights the held view; a clears it again.
         this.highlightView.m(viewHolder, Boolean.valueOf(true));
      }

   }

   public void a(RecyclerView rv, w1_2 vh) {
      n5.c_2.r(rv, "rv");
      n5.c_2.r(vh, "vh");
      super.a(rv, vh);
      this.highlightView.m(vh, Boolean.valueOf(false));
   }

   public int b(RecyclerView recyclerView, w1_2 viewHolder) {
      n5.c_2.r(recyclerView, "rv");
      n5.c_2.r(viewHolder, "vh");
      // Rows failing canDrag get 0 flags; others get c.
      return ((Boolean)this.canDrag.n(viewHolder)).booleanValue()?this.c:0;
   }
}
