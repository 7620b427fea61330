package app.settings;

import android.widget.TextView;

import adapter.DelegateViewHolder;
import app.reflect.LambdaBase;
import app.functions.OneArgFunction;
import core.Unit;
import runtime.Intrinsics;

import java.util.List;

/**
 * Kind 0 binds a HeaderItem title; any other kind binds a LabelItem title. The holder's item must
 * match the kind, or the cast throws ClassCastException.
 */
public final class TextBinder extends LambdaBase implements OneArgFunction {
   public final int kind;
   public final TextView textView;
   public final DelegateViewHolder holder;

   public TextBinder(TextView textView, DelegateViewHolder holder, int kind) {
      super(1);
      this.kind = kind;
      this.textView = textView;
      this.holder = holder;
   }

   /**
    * The list is only null-checked; the text always comes from the holder's current item.
    */
   public final void updateText(List<? extends Object> list) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(list, "it");
            this.textView.setText(((HeaderItem)this.holder.getItem()).title);
            break;
         default:
            Intrinsics.checkNotNullParameter(list, "it");
            this.textView.setText(((LabelItem)this.holder.getItem()).title);
      }

   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            this.updateText((List)value);
            break;
         default:
            this.updateText((List)value);
      }

      return Unit.INSTANCE;
   }
}
