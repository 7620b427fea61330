/*
 * Passes a slider's final value to the bound item's onChange when the user releases the thumb and
 * ignores the start of a drag. Kind 0 treats the item as a FontItem and passes
 * ThemeUtils.roundToInt of the value. Any other kind treats it as a SliderItem and passes the raw
 * float.
 */
package app.settings;

import com.google.android.material.slider.Slider;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import util.ThemeUtils;

public final class SliderListener implements Slider.OnSliderTouchListener {
   public final int kind;
   public final AdapterDelegateViewHolder holder;

   public SliderListener(AdapterDelegateViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void onStartTrackingTouch(Slider slider) {
   }

   /** The value is handed on once the user lets go of the slider. */
   @Override
   public final void onStopTrackingTouch(Slider slider) {
      onSliderChanged(slider);
   }

   public final void onSliderChanged(Slider slider) {
      // The item is read from the holder at release time, so it must match kind or the cast throws
      // ClassCastException.
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(slider, "slider");
            ((FontItem)this.holder.getItem()).onChange.invoke(ThemeUtils.roundToInt(slider.getValue()));
            break;
         default:
            Intrinsics.checkNotNullParameter(slider, "slider");
            ((SliderItem)this.holder.getItem()).onChange.invoke(slider.getValue());
      }

   }
}
