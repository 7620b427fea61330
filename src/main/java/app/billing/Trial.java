/*
 * A BillingProduct that carries only a BillingPeriod. Equality and hash come straight from that
 * period, so two Trial objects with equal periods are equal and hash alike.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Trial extends BillingProduct {

    public static final Parcelable.Creator<Trial> CREATOR = new com.google.android.material.timepicker.g_2(4);
    public final BillingPeriod period;

    public Trial(BillingPeriod billingPeriod) {
        // The period must be non-null, because equals, hashCode and writeToParcel all call into
        // it.
        Intrinsics.checkNotNullParameter(billingPeriod, "period");
        this.period = billingPeriod;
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
        if (!(obj instanceof Trial)) {
            return false;
        }
        return Intrinsics.areEqual(this.period, ((Trial) obj).period);
    }

    @Override
    public final int hashCode() {
        return this.period.hashCode();
    }

    @Override
    public final String toString() {
        return "Trial(period=" + this.period + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel holds just the period's four ints, with no extra marker for the Trial itself.
        this.period.writeToParcel(parcel, flags);
    }
}
