/*
 * Holds a length of time as separate years, months, weeks and days counts, built directly or
 * parsed from ISO-8601 period text. parse matches the whole text against ISO_PERIOD_PATTERN, turns
 * each captured unit into an int, and applies the leading sign to all four. Two periods are equal
 * only when all four counts match, so P1Y and P12M are not equal.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class BillingPeriod implements Parcelable {

    public static final Parcelable.Creator<BillingPeriod> CREATOR = new com.google.android.material.timepicker.g_2(2);
    // ISO-8601 period such as P1Y2M3W4D, matched case-insensitively
    public static final Pattern ISO_PERIOD_PATTERN;
    public final int days;
    public final int months;
    public final int weeks;
    public final int years;

    static {
        // Every unit is optional and the units must appear in Y, M, W, D order. So "P" alone gives
        // all zeros, while "P1D1M" fails to match.
        Pattern compile = Pattern.compile("([-+]?)P(?:([-+]?\\d+)Y)?(?:([-+]?\\d+)M)?(?:([-+]?\\d+)W)?(?:([-+]?\\d+)D)?", 2);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        ISO_PERIOD_PATTERN = compile;
    }

    public BillingPeriod(int years, int months, int weeks, int days) {
        this.years = years;
        this.months = months;
        this.weeks = weeks;
        this.days = days;
    }

    /**
     * Reads an ISO-8601 period such as "P1M" or "P1Y2M3W4D" (Play's billing periods). A unit left
     * out is 0, and a leading "-" negates every unit.
     */
    public static BillingPeriod parse(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        java.util.regex.Matcher matcher = ISO_PERIOD_PATTERN.matcher(text);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Text cannot be parsed to a period: " + text);
        }
        // For "-P1Y-2D" the outer sign is -1, so years becomes -1 and days becomes 2. A "+" or a
        // missing outer sign keeps each unit's own sign.
        int sign = "-".equals(matcher.group(1)) ? -1 : 1;
        return new BillingPeriod(sign * unit(matcher.group(2)), sign * unit(matcher.group(3)), sign * unit(matcher.group(4)), sign * unit(matcher.group(5)));
    }

    private static int unit(String group) {
        // A "+" prefix is stripped before parsing. A number outside int range makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        return group == null ? 0 : Integer.parseInt(group.startsWith("+") ? group.substring(1) : group);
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
        if (!(obj instanceof BillingPeriod)) {
            return false;
        }
        BillingPeriod billingPeriod = (BillingPeriod) obj;
        return this.years == billingPeriod.years && this.months == billingPeriod.months && this.weeks == billingPeriod.weeks && this.days == billingPeriod.days;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so P1Y hashes to ((1*31+0)*31+0)*31+0 =
        // 29791.
        return (((((Integer.hashCode(this.years) * 31) + Integer.hashCode(this.months)) * 31) + Integer.hashCode(this.weeks)) * 31) + Integer.hashCode(this.days);
    }

    @Override
    public final String toString() {
        return "BillingPeriod(years=" + this.years + ", months=" + this.months + ", weeks=" + this.weeks + ", days=" + this.days + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A Parcel is read back by position, so the years, months, weeks, days order is the
        // format. Trial and SubscriptionOffer write their periods through this method too.
        parcel.writeInt(this.years);
        parcel.writeInt(this.months);
        parcel.writeInt(this.weeks);
        parcel.writeInt(this.days);
    }
}
