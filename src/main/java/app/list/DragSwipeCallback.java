/*
 * Drives vertical drag-to-reorder of RecyclerView rows through ItemTouchHelper, with swiping off.
 * canDrag decides both whether a row can be picked up and whether a move onto a target is
 * accepted. Each accepted move sets dragging and hands source and target to onMove. When the drag
 * is released after at least one move, finishCallback runs once. highlightView receives true on
 * pickup and false when the row's view is cleared.
 */
package app.list;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SettingsDelegateKind;
import app.review2.ReviewDefaults;
import app.settings2.ViewCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class DragSwipeCallback extends ItemTouchHelper.SimpleCallback {
   public final Function0 finishCallback;
   public final Function2 onMove;
   public final Function2 highlightView;
   public final Function1 canDrag;
   public boolean dragging;

   // Bits of defaults select the default canDrag (1), finishCallback (2) and highlightView (4).
   public DragSwipeCallback(Function0 finishCallback, Function2 highlightView, Function2 onMove, int defaults) {
      // 3 is UP | DOWN (1 + 2) as drag directions; 0 swipe directions.
      super(3, 0);
      SettingsDelegateKind canDrag;
      if((defaults & 1) != 0) {
         canDrag = SettingsDelegateKind.ALWAYS_TRUE;
      } else {
         // Callers must set bit 1: there is no canDrag argument, and a null canDrag fails the
         // check below.
         canDrag = null;
      }

      // Without bit 2 the passed finishCallback is kept unchecked, and it is invoked when a drag
      // ends.
      if((defaults & 2) != 0) {
         finishCallback = ReviewDefaults.DefaultFinish;
      }

      if((defaults & 4) != 0) {
         highlightView = ViewCallbacks.ActivationSetter;
      }

      Intrinsics.checkNotNullParameter(canDrag, "canDrag");
      Intrinsics.checkNotNullParameter(highlightView, "highlightView");
      this.canDrag = canDrag;
      this.finishCallback = finishCallback;
      this.highlightView = highlightView;
      this.onMove = onMove;
   }

   public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "rv");
      Intrinsics.checkNotNullParameter(source, "vh");
      // The target, not the source, is tested. Dropping over a row that canDrag rejects returns
      // false, so ItemTouchHelper leaves the order unchanged.
      if(!((Boolean)this.canDrag.invoke(target)).booleanValue()) {
         return false;
      } else {
         this.dragging = true;
         this.onMove.invoke(source, target);
         return true;
      }
   }

   public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      Intrinsics.checkNotNullParameter(viewHolder, "vh");
   }

   public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
      // Action state 0 is idle, meaning the row was released. The dragging flag makes this fire
      // only after a move, and only once.
      if(this.dragging && actionState == 0) {
         this.finishCallback.invoke();
         this.dragging = false;
      }

      if(viewHolder != null && actionState == 2) {
         this.highlightView.invoke(viewHolder, Boolean.valueOf(true));
      }

   }

   public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
      Intrinsics.checkNotNullParameter(rv, "rv");
      Intrinsics.checkNotNullParameter(vh, "vh");
      super.clearView(rv, vh);
      this.highlightView.invoke(vh, Boolean.valueOf(false));
   }

   public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "rv");
      Intrinsics.checkNotNullParameter(viewHolder, "vh");
      // Returning 0 drag directions makes the row impossible to pick up.
      return ((Boolean)this.canDrag.invoke(viewHolder)).booleanValue()?super.getDragDirs(recyclerView, viewHolder):0;
   }
}
