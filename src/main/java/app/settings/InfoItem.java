/*
 * Immutable text entry keyed by a custom key, or by a string derived from its text when no custom
 * key is given.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class InfoItem implements DictPair {
    public final Object customKey;
    public final Object key;
    public final String text;

    public InfoItem(Object customKey, String text) {
        this.text = text;
        this.customKey = customKey;
        // Without a custom key, the text must be non-null because String.concat throws on null;
        // for text Beta the key is "info item: Beta".
        this.key = this.customKey == null ? "info item: ".concat(this.text) : this.customKey;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    public String toString() {
        return "InfoItem(text=" + this.text + ", customKey=" + this.customKey + ")";
    }

    public int hashCode() {
        int result = this.text.hashCode();
        Object obj = this.customKey;
        return (result * 31) + (obj == null ? 0 : obj.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoItem)) {
            return false;
        }
        InfoItem infoItem = (InfoItem) other;
        // Equality uses only text and customKey, not the derived key.
        return Intrinsics.areEqual(this.text, infoItem.text) && Intrinsics.areEqual(this.customKey, infoItem.customKey);
    }
}
