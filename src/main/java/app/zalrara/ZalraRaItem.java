/*
 * Serializable value type for one list entry: an id, initText (shown as the input hint), the
 * current editable text, and a checked flag. equals and toString use all four fields, and hashCode
 * combines them. copy builds a changed instance in which each set bit of mask keeps the original
 * field.
 */
package app.zalrara;

import com.google.android.gms.internal.measurement.d2_2;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Элемент списка рец. переменных.
 */
public final class ZalraRaItem implements Serializable {
	public final int id;
	public final String initText;
	public final String text;
	public final boolean checked;

	/**
	 * Both strings are required; a null for either throws.
	 */
	public ZalraRaItem(String initText, int id, String text, boolean checked) {
		Intrinsics.checkNotNullParameter(initText, "initText");
		Intrinsics.checkNotNullParameter(text, "text");
		this.id = id;
		this.initText = initText;
		this.text = text;
		this.checked = checked;
	}

	/**
	 * Bit 1 keeps id (otherwise 0), bit 2 keeps initText (otherwise null), bit 4 keeps text and
	 * bit 8 keeps checked; otherwise the arguments are used. Without bit 2 the check below throws,
	 * so bit 2 must be set. Example: mask 3 keeps id and initText and takes the given text and
	 * checked.
	 */
	public static ZalraRaItem copy(ZalraRaItem item, String text, boolean checked, int mask) {
		int id = (mask & 1) != 0 ? item.id : 0;
		String initText;
		if ((mask & 2) != 0) {
			initText = item.initText;
		} else {
			initText = null;
		}
		String text2 = (mask & 4) != 0 ? item.text : text;
		boolean checked2 = (mask & 8) != 0 ? item.checked : checked;
		Intrinsics.checkNotNullParameter(initText, "initText");
		Intrinsics.checkNotNullParameter(text2, "text");
		return new ZalraRaItem(initText, id, text2, checked2);
	}

	/**
	 * Fields are compared in the order id, initText, text, checked. Intrinsics.areEqual counts two
	 * nulls as equal.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ZalraRaItem)) {
			return false;
		}
		ZalraRaItem that = (ZalraRaItem) other;
		int m2 = that.id;
		if (this.id != m2) {
			return false;
		}
		if (!Intrinsics.areEqual(this.initText, that.initText)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, that.text)) {
			return false;
		}
		if (this.checked != that.checked) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// checked adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
		int m = this.id * 31;
		int a = d2_2.e(this.initText, m, 31);
		return d2_2.e(this.text, a, 31) + (this.checked ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ZalraRaItem(id=");
		sb.append(this.id);
		sb.append(", initText=");
		sb.append(this.initText);
		sb.append(", text=");
		sb.append(this.text);
		sb.append(", checked=");
		sb.append(this.checked);
		sb.append(")");
		return sb.toString();
	}
}
