/*
 * Immutable settings row model for a plain switch with a title, checked and enabled flags, an
 * optional custom key and a check callback. equals, hashCode and toString cover every field except
 * key. key is customKey when one is given and a title-based string otherwise, so the key stays the
 * same when only the checked state changes.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchItem implements DictPair {
   public final String title;
   public final boolean checked;
   public final boolean enabled;
   public final Object customKey;
   public final Function0 onCheck;
   public final Object key;

   /**
    * Short form with enabled set to true and no customKey, so the key comes from the title.
    */
   public SwitchItem(String title, boolean checked, Function0 onCheck) {
      this(title, checked, true, null, onCheck);
   }

   public Object getKey() {
      return this.key;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SwitchItem)) {
         return false;
      }
      SwitchItem item = (SwitchItem)other;
      if (!Intrinsics.areEqual(this.title, item.title)) {
         return false;
      }
      if (this.checked != item.checked) {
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
      // 1231 and 1237 match Boolean.hashCode for true and false. title and onCheck are hashed
      // without null checks, so they must not be null.
      int result = ((this.title.hashCode() * 31 + (this.checked ? 1231 : 1237)) * 31 + (this.enabled ? 1231 : 1237)) * 31;
      Object customKey = this.customKey;
      result = (result + (customKey == null ? 0 : customKey.hashCode())) * 31;
      return this.onCheck.hashCode() + result;
   }

   public String toString() {
      String title = this.title;
      boolean checked = this.checked;
      boolean enabled = this.enabled;
      Object customKey = this.customKey;
      return "SwitchItem(title=" + title + ", checked=" + checked + ", enabled=" + enabled + ", customKey=" + customKey + ", onCheck=" + this.onCheck + ")";
   }

   public SwitchItem(String title, boolean checked, boolean enabled, Object customKey, Function0 onCheck) {
      this.title = title;
      this.checked = checked;
      this.enabled = enabled;
      this.customKey = customKey;
      this.onCheck = onCheck;
      // Example: title "Wi-Fi" with a null customKey yields the key "switch item: Wi-Fi". If the
      // item is rebuilt with checked flipped, it keeps that key while equals becomes false.
      Object key = customKey;
      if (customKey == null) {
         key = "switch item: ".concat(title);
      }

      this.key = key;
   }
}
