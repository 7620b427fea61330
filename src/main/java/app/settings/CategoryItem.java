/*
 * Immutable category entry with a title and a sub flag, whose key defaults to a string built from
 * the title.
 */
package app.settings;

import app.strings.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem implements DictPair {
    public final Object customKey;
    public final Object key;
    public final String title;
    public final boolean sub;

    public CategoryItem(Object customKey, String title, boolean sub) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.customKey = customKey;
        this.title = title;
        this.sub = sub;
        // Without a custom key, the key is "category: " plus the title, so for title Audio the key
        // is "category: Audio", and two categories with the same title share that key.
        this.key = this.customKey == null ? Strings.concat("category: ", this.title) : this.customKey;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    public String toString() {
        return "Category(title=" + this.title + ", sub=" + this.sub + ", customKey=" + this.customKey + ")";
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        // Combines title, sub and customKey with the usual 31 multiplier; 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        int result2 = ((result * 31) + (this.sub ? 1231 : 1237)) * 31;
        Object obj = this.customKey;
        return result2 + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) other;
        // Equality compares the stored fields, not the derived key.
        if (!Intrinsics.areEqual(this.title, categoryItem.title) || this.sub != categoryItem.sub || !Intrinsics.areEqual(this.customKey, categoryItem.customKey)) {
            return false;
        }
        return true;
    }
}
