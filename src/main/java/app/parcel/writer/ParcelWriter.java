// Stands for gms SafeParcelWriter (object header, int and string fields) and Material's MaterialThemeOverlay.wrap.
package app.parcel.writer;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** SafeParcelWriter.beginObjectHeader; header is the object header id 20293 that SafeParcelWriter always writes. */
    public static int beginObjectHeader(Parcel parcel, int header) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** SafeParcelWriter.finishObjectHeader */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** SafeParcelWriter.writeString(parcel, id, value, writeNull = false) */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** SafeParcelWriter.writeInt */
    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    /** MaterialThemeOverlay.wrap */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
