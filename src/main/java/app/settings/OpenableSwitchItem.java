/*
 * Immutable settings row model for a switch that can also be opened, holding its text, checked
 * state, optional icon, enabled flag and two callbacks. equals, hashCode and toString cover every
 * field except the derived key. getKey returns customKey when one is given, otherwise a string
 * built from the title, so two items with the same title and no customKey share a key.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OpenableSwitchItem implements DictPair {
   public final String title;
   public final boolean checked;
   public final Function0 onOpen;
   public final String desc;
   public final Drawable icon;
   public final boolean enabled;
   public final Object customKey;
   public final Function0 onCheck;
   public final Object key;

   /**
    * Short form with no icon, enabled set to true and no customKey, so the key falls back to the
    * title-based string.
    */
   public OpenableSwitchItem(String title, boolean checked, Function0 onOpen, String desc, Function0 onCheck) {
      this(title, checked, onOpen, desc, null, true, null, onCheck);
   }

   public Object getKey() {
      return this.key;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OpenableSwitchItem)) {
         return false;
      }
      OpenableSwitchItem item = (OpenableSwitchItem)other;
      // Callbacks are compared with their own equals, so items built with different lambda
      // instances are unequal even when every other field matches.
      if (!Intrinsics.areEqual(this.title, item.title)) {
         return false;
      }
      if (this.checked != item.checked) {
         return false;
      }
      if (!Intrinsics.areEqual(this.onOpen, item.onOpen)) {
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
      if (!Intrinsics.areEqual(this.onCheck, item.onCheck)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. title, onOpen and
      // onCheck are hashed without null checks, so they must be non-null.
      int result = (this.title.hashCode() * 31 + (this.checked ? 1231 : 1237)) * 31;
      result = (this.onOpen.hashCode() + result) * 31;
      String desc = this.desc;
      result = (result + (desc == null ? 0 : desc.hashCode())) * 31;
      Drawable icon = this.icon;
      result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + (this.enabled ? 1231 : 1237)) * 31;
      Object customKey = this.customKey;
      result = (result + (customKey != null ? customKey.hashCode() : 0)) * 31;
      return this.onCheck.hashCode() + result;
   }

   public String toString() {
      String title = this.title;
      boolean checked = this.checked;
      Function0 onOpen = this.onOpen;
      String desc = this.desc;
      Drawable icon = this.icon;
      boolean enabled = this.enabled;
      Object customKey = this.customKey;
      return "OpenableSwitchItem(title=" + title + ", checked=" + checked + ", onOpen=" + onOpen + ", desc=" + desc + ", icon=" + icon + ", enabled=" + enabled + ", customKey=" + customKey + ", onCheck=" + this.onCheck + ")";
   }

   public OpenableSwitchItem(String title, boolean checked, Function0 onOpen, String desc, Drawable icon, boolean enabled, Object customKey, Function0 onCheck) {
      this.title = title;
      this.checked = checked;
      this.onOpen = onOpen;
      this.desc = desc;
      this.icon = icon;
      this.enabled = enabled;
      this.customKey = customKey;
      this.onCheck = onCheck;
      // Example: title "Sync" with a null customKey gives the key "openable switch item: Sync".
      // concat with a null title throws NullPointerException.
      Object key = customKey;
      if (customKey == null) {
         key = "openable switch item: ".concat(title);
      }

      this.key = key;
   }
}
