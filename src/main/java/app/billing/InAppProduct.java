/*
 * Describes a one-time product as four non-null strings: id, name, description and price. The
 * BillingProductBase accessors return the first three. equals compares all four, and hashCode
 * draws on the same four. The object travels in a Parcel as the four strings in constructor order.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.jvm.internal.Intrinsics;

public final class InAppProduct extends BillingProductBase {

    public static final Parcelable.Creator<InAppProduct> CREATOR = new com.google.android.material.timepicker.g_2(5);
    public final String desc;
    public final String id;
    public final String name;
    public final String price;

    public InAppProduct(String id, String name, String desc, String price) {
        // Each string must be non-null. Intrinsics.checkNotNullParameter throws on null and names
        // the parameter in its message.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(price, "price");
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.price = price;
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
        if (!(obj instanceof InAppProduct)) {
            return false;
        }
        InAppProduct inAppProduct = (InAppProduct) obj;
        // Strings are compared by value through Intrinsics.areEqual, so two distinct objects with
        // the same four texts are equal.
        if (Intrinsics.areEqual(this.id, inAppProduct.id) && Intrinsics.areEqual(this.name, inAppProduct.name) && Intrinsics.areEqual(this.desc, inAppProduct.desc) && Intrinsics.areEqual(this.price, inAppProduct.price)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.price.hashCode() + d2_2.e(this.desc, d2_2.e(this.name, this.id.hashCode() * 31, 31), 31);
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
        // toString labels the object "Inapp", not with the class name.
        return d2_2.l(new StringBuilder("Inapp(id=").append(this.id).append(", name=").append(this.name).append(", desc=").append(this.desc)
                .append(", price="), this.price, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order id, name, desc, price is the parcel format, and whatever reads it back must
        // take the strings in the same order.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.desc);
        parcel.writeString(this.price);
    }
}
