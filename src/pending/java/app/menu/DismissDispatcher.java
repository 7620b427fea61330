/*
 * Forwards a popup's dismissal according to kind: kind 0 tells the PopupHelper target that its
 * popup closed, and any other kind passes the target's B field to d2_2.t.
 */
package app.menu;

import android.widget.PopupWindow;

import com.google.android.gms.internal.measurement.d2_2;

public final class DismissDispatcher implements PopupWindow.OnDismissListener {
   public final int kind;
   public final Object target;

   public DismissDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }


   @Override // android.widget.PopupWindow.OnDismissListener
   public final void onDismiss() {
      switch (this.kind) {
         case 0: ((PopupHelper)this.target).onPopupDismissed();
            return;
         default: d2_2.t(((androidx.appcompat.widget.w_2)this.target).B);
            return;
      }
   }
}
