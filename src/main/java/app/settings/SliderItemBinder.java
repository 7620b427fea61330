/*
 * Fills a slider row from the FontItem bound to the holder each time it is invoked. It sets the
 * title and icon, and uses the range ends and the current value in two ways: as text sizes for
 * three labels and as the slider's bounds and position. The payload list is only checked for null;
 * its contents are ignored.
 */
package app.settings;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Binds an FontItem from the holder to a row's title, icon, labels and slider.
 */
public final class SliderItemBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
   public final TextView nameView;
   public final AdapterDelegateViewHolder holder;
   public final ImageView iconView;
   public final TextView minView;
   public final TextView maxView;
   public final TextView valueView;
   public final Slider slider;

   public SliderItemBinder(TextView nameView, AdapterDelegateViewHolder holder, ImageView iconView, TextView minView, TextView maxView, TextView valueView, Slider slider) {
      super(1);
      this.nameView = nameView;
      this.holder = holder;
      this.iconView = iconView;
      this.minView = minView;
      this.maxView = maxView;
      this.valueView = valueView;
      this.slider = slider;
   }

   @Override
   public Unit invoke(List<? extends Object> value) {
      Intrinsics.checkNotNullParameter((List)value, "it");
      TextView nameView = this.nameView;
      AdapterDelegateViewHolder holder = this.holder;
      nameView.setText(((FontItem)holder.getItem()).title);
      this.iconView.setImageDrawable(((FontItem)holder.getItem()).icon);
      // The labels' text is not set here; only their size changes. setTextSize(float) takes scaled
      // pixels, so each label is drawn at the font size it stands for.
      this.minView.setTextSize(((FontItem)holder.getItem()).range.getFirst());
      this.maxView.setTextSize(((FontItem)holder.getItem()).range.getLast());
      this.valueView.setTextSize(((FontItem)holder.getItem()).value);
      // The bounds are set before the value, so the value is placed against this item's own range
      // rather than the bounds left from a previously bound item.
      this.slider.setValueFrom(((FontItem)holder.getItem()).range.getFirst());
      this.slider.setValueTo(((FontItem)holder.getItem()).range.getLast());
      this.slider.setValue(((FontItem)holder.getItem()).value);
      return Unit.INSTANCE;
   }
}
