/*
 * Immutable settings row model for a clickable text entry with a title, optional description and
 * icon, an enabled flag and a click callback. Its constructor takes a defaults bit mask that can
 * set desc and icon to null and decides enabled. customKey is always null, so key is always "text
 * item: " followed by the title.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TextItem implements DictPair {
   public final String title;
   public final String desc;
   public final Drawable icon;
   public final boolean enabled;
   public final Object customKey;
   public final Function0 onClick;
   public final Object key;

   public TextItem(String title, String desc, Drawable icon, Function0 onClick, int defaults) {
      // bits of defaults select the default value for desc (2), icon (4) and enabled (8)
      if ((defaults & 2) != 0) {
         desc = null;
      }

      if ((defaults & 4) != 0) {
         icon = null;
      }

      boolean enabled;
      // enabled has no argument of its own: it is true only when bit 8 is set. Example: defaults
      // 14 nulls desc and icon and enables the item; defaults 0 keeps desc and icon and disables
      // it.
      if ((defaults & 8) != 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.title = title;
      this.desc = desc;
      this.icon = icon;
      this.enabled = enabled;
      this.customKey = null;
      this.onClick = onClick;
      // Example: title "About" gives the key "text item: About"; two items with equal titles share
      // a key even when their other fields differ.
      this.key = "text item: ".concat(title);
   }

   public Object getKey() {
      return this.key;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TextItem)) {
         return false;
      }
      TextItem item = (TextItem)other;
      if (!Intrinsics.areEqual(this.title, item.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.desc, item.desc)) {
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
      if (!Intrinsics.areEqual(this.onClick, item.onClick)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      // title and onClick are hashed without null checks, so they must not be null; desc and icon
      // hash as 0 when null.
      int result = this.title.hashCode() * 31;
      String desc = this.desc;
      result = (result + (desc == null ? 0 : desc.hashCode())) * 31;
      Drawable icon = this.icon;
      result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + (this.enabled ? 1231 : 1237)) * 31;
      Object customKey = this.customKey;
      result = (result + (customKey != null ? customKey.hashCode() : 0)) * 31;
      return this.onClick.hashCode() + result;
   }

   public String toString() {
      String title = this.title;
      String desc = this.desc;
      Drawable icon = this.icon;
      boolean enabled = this.enabled;
      Object customKey = this.customKey;
      return "TextItem(title=" + title + ", desc=" + desc + ", icon=" + icon + ", enabled=" + enabled + ", customKey=" + customKey + ", onClick=" + this.onClick + ")";
   }
}
