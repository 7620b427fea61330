/*
 * Routes a click on a settings row to one callback of the item bound to the holder; the integer
 * kind, fixed at construction, picks both the item class and which of its callbacks runs.
 */
package app.settings;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final AdapterDelegateViewHolder holder;

   public ActionClickListener(AdapterDelegateViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   // kind selects which callback of the bound item the click runs
   @Override
   public final void onClick(View view) {
      // Kind 0 runs onOpen and kind 1 runs onCheck of an OpenableSwitchItem, kind 2 runs onCheck
      // of a SwitchItem, and any other value runs onClick of a TextItem. The item is read from the
      // holder at click time, so it must be of that class or the cast throws ClassCastException.
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
            ((OpenableSwitchItem)this.holder.getItem()).onOpen.invoke();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
            ((OpenableSwitchItem)this.holder.getItem()).onCheck.invoke();
            break;
         case 2:
            Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
            ((SwitchItem)this.holder.getItem()).onCheck.invoke();
            break;
         default:
            Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegate");
            ((TextItem)this.holder.getItem()).onClick.invoke();
      }

   }
}
