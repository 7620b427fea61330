/*
 * Parcelable pair of strings written as one header-framed object, the key under field id 1 and the
 * value under field id 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.base.SafeParcelBase;
import app.parcel.writer.ParcelWriter;

public final class KeyValueParcel extends SafeParcelBase {

	public static final Parcelable.Creator<KeyValueParcel> CREATOR = new androidx.activity.result.a_2(26);

	public final String key;
	public final String value;

	public KeyValueParcel(String key, String value) {
		super();
		this.key = key;
		this.value = value;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// finishObjectHeader needs the position returned here to close the object, so both writes
		// must sit between the two calls.
		int pos = ParcelWriter.beginObjectHeader(out, 20293);
		ParcelWriter.writeString(out, 1, this.key);
		ParcelWriter.writeString(out, 2, this.value);
		ParcelWriter.finishObjectHeader(out, pos);
	}
}
