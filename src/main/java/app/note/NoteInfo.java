/*
 * Immutable, parcelable record of word, symbol and space counts for a note's title, its text and
 * both together. NoteInfoCalculator fills it, and NoteInfoDialog receives it as an argument.
 * Equality, hashing and toString cover all nine counts.
 */
package app.note;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NoteInfo implements Parcelable {
    /**
     * Creates instances from a parcel; it must read the nine ints back in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<NoteInfo> CREATOR = new com.google.android.material.timepicker.g_2(11);
    public final int spacesInText;
    public final int spacesInTitle;
    /**
     * Totals are stored, not computed; NoteInfoCalculator sets each one to its title count plus
     * its text count.
     */
    public final int spacesTotal;
    public final int symbolsInText;
    public final int symbolsInTitle;
    public final int symbolsTotal;
    public final int wordsInText;
    public final int wordsInTitle;
    public final int wordsTotal;

    public NoteInfo(int wordsInTitle, int wordsInText, int wordsTotal, int symbolsInTitle, int symbolsInText, int symbolsTotal, int spacesInTitle, int spacesInText, int spacesTotal) {
        this.wordsInTitle = wordsInTitle;
        this.wordsInText = wordsInText;
        this.wordsTotal = wordsTotal;
        this.symbolsInTitle = symbolsInTitle;
        this.symbolsInText = symbolsInText;
        this.symbolsTotal = symbolsTotal;
        this.spacesInTitle = spacesInTitle;
        this.spacesInText = spacesInText;
        this.spacesTotal = spacesTotal;
    }

    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Two instances are equal only when all nine counts match, checked in field order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteInfo)) {
            return false;
        }
        NoteInfo noteInfo = (NoteInfo) obj;
        if (this.wordsInTitle != noteInfo.wordsInTitle) {
            return false;
        }
        if (this.wordsInText != noteInfo.wordsInText) {
            return false;
        }
        if (this.wordsTotal != noteInfo.wordsTotal) {
            return false;
        }
        if (this.symbolsInTitle != noteInfo.symbolsInTitle) {
            return false;
        }
        if (this.symbolsInText != noteInfo.symbolsInText) {
            return false;
        }
        if (this.symbolsTotal != noteInfo.symbolsTotal) {
            return false;
        }
        if (this.spacesInTitle != noteInfo.spacesInTitle) {
            return false;
        }
        if (this.spacesInText != noteInfo.spacesInText) {
            return false;
        }
        if (this.spacesTotal != noteInfo.spacesTotal) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the nine counts in field order with multiplier 31, and int overflow wraps
        // silently; for example, spacesInText 1 with all others 0 gives 31, and spacesTotal 5 with
        // all others 0 gives 5.
        return (((((((((((((((this.wordsInTitle * 31) + this.wordsInText) * 31) + this.wordsTotal) * 31) + this.symbolsInTitle) * 31) + this.symbolsInText) * 31) + this.symbolsTotal) * 31) + this.spacesInTitle) * 31) + this.spacesInText) * 31) + this.spacesTotal;
    }

    public final String toString() {
        return "NoteInfo(wordsInTitle=" + this.wordsInTitle + ", wordsInText=" + this.wordsInText + ", wordsTotal=" + this.wordsTotal + ", symbolsInTitle=" + this.symbolsInTitle + ", symbolsInText=" + this.symbolsInText + ", symbolsTotal=" + this.symbolsTotal + ", spacesInTitle=" + this.spacesInTitle + ", spacesInText=" + this.spacesInText + ", spacesTotal=" + this.spacesTotal + ')';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Words, then symbols, then spaces, each as title, text, total: this order is the parcel
        // format.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.wordsInTitle);
        parcel.writeInt(this.wordsInText);
        parcel.writeInt(this.wordsTotal);
        parcel.writeInt(this.symbolsInTitle);
        parcel.writeInt(this.symbolsInText);
        parcel.writeInt(this.symbolsTotal);
        parcel.writeInt(this.spacesInTitle);
        parcel.writeInt(this.spacesInText);
        parcel.writeInt(this.spacesTotal);
    }
}
