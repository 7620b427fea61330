/*
 * Handles horizontal swipes of RecyclerView rows through ItemTouchHelper, with dragging off.
 * canSwipe decides per row whether any swipe direction is offered, and a completed swipe hands the
 * row to onSwiped. The highlightView field gets true when a swipe starts and false when the row's
 * view is cleared. Every drawn frame also calls the overridable highlightView method with the
 * horizontal offset.
 */
package app.list;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SettingsDelegateKind;
import app.settings2.ViewCallbacks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
   public final Function2 highlightView;
   public final Function1 onSwiped;
   public final Function1 canSwipe;

   // Bits of defaults select the default canSwipe (1) and highlightView (2).
   public SwipeCallback(Function1 canSwipe, Function1 onSwiped, int defaults) {
      // 48 is START | END (16 + 32), so swipe directions follow the layout direction; 0 drag
      // directions.
      super(0, 48);
      if((defaults & 1) != 0) {
         canSwipe = SettingsDelegateKind.ALWAYS_TRUE_SECOND;
      }

      ViewCallbacks highlightView;
      // Callers must set bit 2, because a null highlightView fails the check below.
      if((defaults & 2) != 0) {
         highlightView = ViewCallbacks.ActivationSetterAlt;
      } else {
         highlightView = null;
      }

      Intrinsics.checkNotNullParameter(canSwipe, "canSwipe");
      Intrinsics.checkNotNullParameter(highlightView, "highlightView");
      this.canSwipe = canSwipe;
      this.highlightView = highlightView;
      this.onSwiped = onSwiped;
   }

   public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "rv");
      Intrinsics.checkNotNullParameter(source, "vh");
      // Rows are never reordered by this callback.
      return false;
   }

   public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
      // Action state 1 is swipe.
      if(viewHolder != null && actionState == 1) {
         this.highlightView.invoke(viewHolder, Boolean.valueOf(true));
      }

   }

   public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Updating the adapter for the swiped row is left to onSwiped.
      this.onSwiped.invoke(viewHolder);
   }

   public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
      Intrinsics.checkNotNullParameter(rv, "rv");
      Intrinsics.checkNotNullParameter(vh, "vh");
      super.clearView(rv, vh);
      this.highlightView.invoke(vh, Boolean.valueOf(false));
   }

   public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      // Calls the method, not the field of the same name, after super has applied dX to the row.
      this.highlightView(c, recyclerView, viewHolder, dX, actionState);
   }

   // Runs after each drawn frame of a row, with its horizontal offset; subclasses restyle the row.
   public void highlightView(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState) {
   }

   public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "rv");
      Intrinsics.checkNotNullParameter(viewHolder, "vh");
      // Returning 0 stops that row from being swiped.
      return ((Boolean)this.canSwipe.invoke(viewHolder)).booleanValue()?super.getSwipeDirs(recyclerView, viewHolder):0;
   }
}
