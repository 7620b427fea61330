/*
 * Holds one promoted app as an immutable value: its package name plus drawable and string resource
 * ids, with equality, hashing and text output covering all four fields, so two entries with
 * identical data compare equal.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

// An app shown in the home banner
public final class AdEntry {

    public final String appPackage;
    public final int iconRes;
    public final int titleRes;
    /**
     * Nullable: null means the entry has no description, and the banner then hides its description
     * view.
     */
    public final Integer descRes;

    public AdEntry(
            String appPackage,
            int iconRes,
            int titleRes,
            Integer descRes
    ) {
        this.appPackage = appPackage;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdEntry)) {
            return false;
        } else {
            AdEntry other = (AdEntry) o;
            // Intrinsics.areEqual returns true for two nulls and false for exactly one, so these
            // checks do not throw on null fields.
            if (!Intrinsics.areEqual(this.appPackage, other.appPackage)) {
                return false;
            } else if (this.iconRes != other.iconRes) {
                return false;
            } else if (this.titleRes != other.titleRes) {
                return false;
            } else return Intrinsics.areEqual(this.descRes, other.descRes);
        }
    }

    @Override
    public int hashCode() {
        // appPackage is dereferenced directly, so it must be non-null here, while a null descRes
        // adds 0.
        int result = this.appPackage.hashCode();
        result = ((result * 31 + this.iconRes) * 31 + this.titleRes) * 31;
        Integer desc = this.descRes;
        return result + (desc == null ? 0 : desc.hashCode());
    }

    @Override public String toString() {
        return "Ad(appPackage=" + this.appPackage
                + ", iconRes=" + this.iconRes
                + ", titleRes=" + this.titleRes
                + ", descRes=" + this.descRes + ")";
    }
}
