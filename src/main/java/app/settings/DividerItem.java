/*
 * Separator entry whose key is its custom key or, when there is none, the instance itself.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItem implements DictPair {
    public final Object customKey;
    public final Object key;

    public DividerItem(String customKey) {
        this.customKey = customKey;
        // Using this as the key keeps unkeyed dividers distinct by key, even though equals treats
        // any two unkeyed dividers as equal and hashCode gives both 0.
        this.key = this.customKey == null ? this : this.customKey;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        return this.customKey == null ? 0 : this.customKey.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DividerItem)) {
            return false;
        }
        DividerItem dividerItem = (DividerItem) other;
        return Intrinsics.areEqual(this.customKey, dividerItem.customKey);
    }

    public String toString() {
        return "Divider(customKey=" + this.customKey + ")";
    }
}
