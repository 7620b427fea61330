/*
 * Immutable settings row model for a slider: title, current value, a closed float range, optional
 * icon, enabled flag, optional custom key, optional label formatter and the callback that receives
 * new values. The step is not passed in; the constructor fixes it at 1.0. equals and hashCode
 * cover all fields except the derived key. getKey returns customKey or, when that is null, a
 * string built from the title.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import app.functions.TypedFunction;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.internal.Intrinsics;

public final class SliderItem implements DictPair {
   public final String title;
   public final float value;
   public final ClosedFloatingPointRange range;
   public final float step;
   public final Drawable icon;
   public final boolean enabled;
   public final Object customKey;
   public final Function1 labelFormatter;
   public final Function1 onChange;
   public final Object key;

   /**
    * labelFormatter and onChange arrive as TypedFunction and are stored in Function1 fields, so
    * TypedFunction must be a subtype of Function1.
    */
   public SliderItem(String title, float value, ClosedFloatingPointRange range, Drawable icon, boolean enabled, Object customKey, TypedFunction labelFormatter, TypedFunction onChange) {
      this.title = title;
      this.value = value;
      this.range = range;
      // Every slider built here steps by whole units; step still takes part in equals, hashCode
      // and toString.
      this.step = 1.0F;
      this.icon = icon;
      this.enabled = enabled;
      this.customKey = customKey;
      this.labelFormatter = labelFormatter;
      this.onChange = onChange;
      Object key = customKey;
      // Example: title "Volume" with a null customKey gives the key "slider item: Volume".
      if (customKey == null) {
         key = "slider item: ".concat(title);
      }

      this.key = key;
   }

   public Object getKey() {
      return this.key;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SliderItem)) {
         return false;
      }
      SliderItem item = (SliderItem)other;
      if (!Intrinsics.areEqual(this.title, item.title)) {
         return false;
      }
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
      // keeps equals in line with the floatToIntBits values that hashCode uses.
      if (Float.compare(this.value, item.value) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(this.range, item.range)) {
         return false;
      }
      if (Float.compare(this.step, item.step) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(this.icon, item.icon)) {
         return false;
      }
      if (this.enabled != item.enabled) {
         return false;
      }
      if (!Intrinsics.areEqual(this.customKey, item.customKey)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.labelFormatter, item.labelFormatter)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.onChange, item.onChange)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      int result = this.title.hashCode() * 31;
      result = (Float.floatToIntBits(this.value) + result) * 31;
      result = (this.range.hashCode() + result) * 31;
      result = (Float.floatToIntBits(this.step) + result) * 31;
      Drawable icon = this.icon;
      result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + (this.enabled ? 1231 : 1237)) * 31;
      Object customKey = this.customKey;
      result = (result + (customKey == null ? 0 : customKey.hashCode())) * 31;
      Function1 labelFormatter = this.labelFormatter;
      // labelFormatter may be null and then hashes as 0. title, range and onChange are hashed
      // directly, so they must be non-null.
      result = (result + (labelFormatter != null ? labelFormatter.hashCode() : 0)) * 31;
      return this.onChange.hashCode() + result;
   }

   public String toString() {
      String title = this.title;
      float value = this.value;
      ClosedFloatingPointRange range = this.range;
      float step = this.step;
      Drawable icon = this.icon;
      boolean enabled = this.enabled;
      Object customKey = this.customKey;
      Function1 labelFormatter = this.labelFormatter;
      Function1 onChange = this.onChange;
      return "SliderItem(title=" + title + ", value=" + value + ", range=" + range + ", step=" + step + ", icon=" + icon + ", enabled=" + enabled + ", customKey=" + customKey + ", labelFormatter=" + labelFormatter + ", onChange=" + onChange + ")";
   }
}
