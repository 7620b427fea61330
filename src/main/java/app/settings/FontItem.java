/*
 * Immutable entry for an integer value within an IntRange, with an optional icon and custom key
 * and a change callback stored as a Function1.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import app.settings3.TextSizeHandler;

import kotlin.jvm.internal.Intrinsics;

public final class FontItem implements DictPair {
    public final String title;
    public final int value;
    public final IntRange range;
    public final Drawable icon;
    public final Object customKey;
    public final Function1 onChange;
    public final Object key;

    /**
     * Title, range and callback must be non-null: hashCode dereferences all three, and
     * String.concat throws on a null title when no custom key is given.
     */
    public FontItem(String title, int i, IntRange sizeRange, Drawable drawable, Object obj, TextSizeHandler textSizeHandler) {
        this.title = title;
        this.value = i;
        this.range = sizeRange;
        this.icon = drawable;
        this.customKey = obj;
        this.onChange = textSizeHandler;
        Object object = this.customKey;
        // Without a custom key, the key is "font item: " plus the title, so title Text size gives
        // "font item: Text size".
        this.key = object == null ? "font item: ".concat(this.title) : object;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    public String toString() {
        return "FontItem(title=" + this.title + ", value=" + this.value + ", range=" + this.range + ", icon=" + this.icon + ", customKey=" + this.customKey + ", onChange=" + this.onChange + ")";
    }

    public int hashCode() {
        int result = this.title.hashCode();
        int result2 = (((result * 31) + this.value) * 31) + this.range.hashCode();
        Drawable drawable = this.icon;
        int result3 = (result2 * 31) + (drawable == null ? 0 : drawable.hashCode());
        Object obj = this.customKey;
        // Each field is folded in with the 31 multiplier in declaration order, matching the fields
        // that equals compares.
        return (((result3 * 31) + (obj == null ? 0 : obj.hashCode())) * 31) + this.onChange.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontItem)) {
            return false;
        }
        FontItem fontItem = (FontItem) other;
        // The callback is part of equality, so two items that differ only in their onChange
        // instances are unequal unless that type defines equals.
        return Intrinsics.areEqual(this.title, fontItem.title) && this.value == fontItem.value && Intrinsics.areEqual(this.range, fontItem.range) && Intrinsics.areEqual(this.icon, fontItem.icon) && Intrinsics.areEqual(this.customKey, fontItem.customKey) && Intrinsics.areEqual(this.onChange, fontItem.onChange);
    }
}
