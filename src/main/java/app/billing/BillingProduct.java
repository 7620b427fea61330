/*
 * Parcelable base with no members; Trial and NoAutoRenew extend it.
 */
package app.billing;

import android.os.Parcelable;

public abstract class BillingProduct implements Parcelable {
}
