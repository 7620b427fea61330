/*
 * Parcelable base that requires a description, an id and a name; InAppProduct and
 * SubscriptionProduct implement it.
 */
package app.billing;

import android.os.Parcelable;

public abstract class BillingProductBase implements Parcelable {
    public abstract String description();
    public abstract String productId();
    public abstract String productName();
}
