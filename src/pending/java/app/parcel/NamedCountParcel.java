/*
 * Parcelable name and integer count, written like KeyValueParcel except that field 2 holds an int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.base.SafeParcelBase;
import app.parcel.writer.ParcelWriter;

public final class NamedCountParcel extends SafeParcelBase {

	public static final Parcelable.Creator<NamedCountParcel> CREATOR = new androidx.activity.result.a_2(27);

	public final String name;
	public final int count;

	public NamedCountParcel(String name, int count) {
		super();
		this.name = name;
		this.count = count;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The header position is passed back to finishObjectHeader after both fields are written,
		// framing them as one object.
		int pos = ParcelWriter.beginObjectHeader(out, 20293);
		ParcelWriter.writeString(out, 1, this.name);
		ParcelWriter.writeInt(out, 2, this.count);
		ParcelWriter.finishObjectHeader(out, pos);
	}
}
