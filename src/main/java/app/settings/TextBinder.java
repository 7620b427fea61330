/*
 * Sets a row's text view to the title of the CategoryItem bound to the holder whenever it is
 * invoked with a payload list. invoke hands off to updateText, which checks the list for null and
 * reads the item from the holder on each call.
 */
package app.settings;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Kind 0 binds a CategoryItem title; any other kind binds a CategoryItem title. The holder's item must
 * match the kind, or the cast throws ClassCastException.
 */
public final class TextBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
   public final int kind;
   public final TextView textView;
   public final AdapterDelegateViewHolder holder;

   public TextBinder(TextView textView, AdapterDelegateViewHolder holder, int kind) {
      super(1);
      this.kind = kind;
      this.textView = textView;
      this.holder = holder;
   }

   public final void updateText(List<? extends Object> list) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(list, "it");
            this.textView.setText(((CategoryItem)this.holder.getItem()).title);
            break;
         default:
            Intrinsics.checkNotNullParameter(list, "it");
            this.textView.setText(((CategoryItem)this.holder.getItem()).title);
      }

   }

   @Override
   public Unit invoke(List<? extends Object> value) {
      switch (this.kind) {
         case 0:
            this.updateText((List)value);
            break;
         default:
            this.updateText((List)value);
      }

      // Unit.INSTANCE is returned because the binder is used as a Kotlin Function1 whose result
      // type is Unit.
      return Unit.INSTANCE;
   }
}
