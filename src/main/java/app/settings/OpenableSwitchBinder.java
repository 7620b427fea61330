/*
 * Fills one openable-switch row from the OpenableSwitchItem held by the view holder each time it
 * is invoked. The payload list is only checked for null and its contents are otherwise ignored. It
 * copies the enabled flag to both the row and its check box, then sets the title, description,
 * checked state and icon. The description view is hidden when its text turns out empty or blank.
 */
package app.settings;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.Strings;

public final class OpenableSwitchBinder extends Lambda implements Function1 {
   public final AdapterDelegateViewHolder holder;
   public final CompoundButton checkBox;
   public final TextView titleView;
   public final TextView descView;
   public final ImageView iconView;

   public OpenableSwitchBinder(AdapterDelegateViewHolder holder, CompoundButton checkBox, TextView titleView, TextView descView, ImageView iconView) {
      super(1);
      this.holder = holder;
      this.checkBox = checkBox;
      this.titleView = titleView;
      this.descView = descView;
      this.iconView = iconView;
   }

   @Override
   public Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((List)value, "it");
      AdapterDelegateViewHolder holder = this.holder;
      // The item is fetched from the holder on every call, so the row shows whatever item is bound
      // at that moment; an item of another class throws ClassCastException.
      holder.itemView.setEnabled(((OpenableSwitchItem)holder.getItem()).enabled);
      this.checkBox.setEnabled(((OpenableSwitchItem)holder.getItem()).enabled);
      this.titleView.setText(((OpenableSwitchItem)holder.getItem()).title);
      this.descView.setText(((OpenableSwitchItem)holder.getItem()).desc);
      TextView descView = this.descView;
      // Blankness is judged from the view's text after setText, so a null desc counts as blank.
      CharSequence text = descView.getText();
      boolean blank;
      if (text != null && !Strings.isBlank(text)) {
         blank = false;
      } else {
         blank = true;
      }

      // the description is hidden when it is blank
      int visibility;
      // blank ^ true is simply !blank; 0 is View.VISIBLE and 8 is View.GONE, so a blank
      // description takes no space in the row.
      if (blank ^ true) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      descView.setVisibility(visibility);
      this.checkBox.setChecked(((OpenableSwitchItem)holder.getItem()).checked);
      this.iconView.setImageDrawable(((OpenableSwitchItem)holder.getItem()).icon);
      return Unit.INSTANCE;
   }
}
