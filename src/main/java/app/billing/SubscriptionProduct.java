/*
 * A subscription product: id, name and description strings plus a list of SubscriptionOffer
 * entries. The accessors return the strings. equals compares all four fields, checking the offers
 * list element by element, and hashCode uses the same four. In a Parcel the three strings come
 * first, then the offer count, then each offer's own fields written inline.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionProduct extends BillingProductBase {

    public static final Parcelable.Creator<SubscriptionProduct> CREATOR = new com.google.android.material.timepicker.g_2(6);
    public final String desc;
    public final String id;
    public final List offers;
    public final String name;

    public SubscriptionProduct(String id, String name, String desc, ArrayList offers) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        // Only the three strings are null-checked; offers is stored as given. hashCode and
        // writeToParcel call methods on it, so a null list fails there.
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.offers = offers;
    }

    @Override
    public final String description() {
        return this.desc;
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
        if (!(obj instanceof SubscriptionProduct)) {
            return false;
        }
        SubscriptionProduct subscriptionProduct = (SubscriptionProduct) obj;
        if (Intrinsics.areEqual(this.id, subscriptionProduct.id) && Intrinsics.areEqual(this.name, subscriptionProduct.name) && Intrinsics.areEqual(this.desc, subscriptionProduct.desc) && Intrinsics.areEqual(this.offers, subscriptionProduct.offers)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.offers.hashCode() + d2_2.e(this.desc, d2_2.e(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String productId() {
        return this.id;
    }

    @Override
    public final String productName() {
        return this.name;
    }

    @Override
    public final String toString() {
        // The label is "Sub", and each offer prints through its own toString as "SubOffer(...)".
        return "Sub(id=" + this.id + ", name=" + this.name + ", desc=" + this.desc + ", offers=" + this.offers + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.desc);
        List list = this.offers;
        // A product with two offers writes id, name, desc, 2, then the two offer blocks. Every
        // element must be a SubscriptionOffer, or the cast below throws.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((SubscriptionOffer) it.next()).writeToParcel(parcel, flags);
        }
    }
}
