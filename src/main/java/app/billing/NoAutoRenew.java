/*
 * A BillingProduct with no fields, shared through INSTANCE. Any two NoAutoRenew objects are equal
 * and share one constant hash, so an instance created separately still equals INSTANCE.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NoAutoRenew extends BillingProduct {

    public static final NoAutoRenew INSTANCE;
    public static final Parcelable.Creator<NoAutoRenew> CREATOR = new com.google.android.material.timepicker.g_2(3);

    static {
        NoAutoRenew noAutoRenew = new NoAutoRenew();
        INSTANCE = noAutoRenew;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoAutoRenew)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1990746467;
    }

    @Override
    public final String toString() {
        return "NoAutoRenew";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel carries only the int 1, because there are no fields to write.
        parcel.writeInt(1);
    }
}
