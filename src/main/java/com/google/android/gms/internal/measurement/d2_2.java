// Shrinker bag d2_2 (app-merged, named into the measurement package by the shrinker): the steps of a
// Kotlin data class's generated hashCode and toString.
package com.google.android.gms.internal.measurement;

public final class d2_2 {

    private d2_2() {
    }

    /** One hashCode step: (acc + s.hashCode()) * mul. */
    public static int e(String s, int acc, int mul) {
        return (acc + s.hashCode()) * mul;
    }

    /** The toString tail: appends the last property value and the closing char, returns the text. */
    public static String l(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    /** A message followed by a number: s + i. */
    public static String h(String s, int i) {
        return s + i;
    }
}
