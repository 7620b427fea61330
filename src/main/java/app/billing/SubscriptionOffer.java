/*
 * One offer of a subscription: an offer token, a price string, a BillingPeriod and a list of
 * Parcelable labels. equals compares all four parts, with labels compared element by element
 * through List.equals, and hashCode draws on the same four. writeToParcel writes the two strings,
 * then the period's four ints inline, then the label count and each label.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionOffer implements Parcelable {

    public static final Parcelable.Creator<SubscriptionOffer> CREATOR = new com.google.android.material.timepicker.g_2(7);
    public final List labels;
    public final BillingPeriod period;
    public final String price;
    public final String token;

    /**
     * The labels arrive as an AbstractList and are stored as given, not copied. Later changes to
     * that list therefore show up in equals, hashCode and parcelling.
     */
    public SubscriptionOffer(String token, String price, BillingPeriod billingPeriod, AbstractList labels) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(billingPeriod, "period");
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.token = token;
        this.price = price;
        this.period = billingPeriod;
        this.labels = labels;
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
        if (!(obj instanceof SubscriptionOffer)) {
            return false;
        }
        SubscriptionOffer subscriptionOffer = (SubscriptionOffer) obj;
        if (Intrinsics.areEqual(this.token, subscriptionOffer.token) && Intrinsics.areEqual(this.price, subscriptionOffer.price) && Intrinsics.areEqual(this.period, subscriptionOffer.period) && Intrinsics.areEqual(this.labels, subscriptionOffer.labels)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.labels.hashCode() + ((this.period.hashCode() + d2_2.e(this.price, this.token.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SubOffer(token=" + this.token + ", price=" + this.price + ", period=" + this.period + ", labels=" + this.labels + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.price);
        // The period is written inline, with no class name or null marker, so the reader must
        // already know that a BillingPeriod follows.
        this.period.writeToParcel(parcel, flags);
        List list = this.labels;
        // For two labels this writes 2, then each label through writeParcelable. Every label must
        // be Parcelable, or the cast throws.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), flags);
        }
    }
}
