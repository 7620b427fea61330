/*
 * Saved view state that carries a map from string keys to Bundles alongside the parcelable held in
 * w. writeToParcel writes that parcelable, then the entry count, all keys and all bundles. The
 * Parcel constructor reads them back in the same order, so the two must change together. An empty
 * map writes a count of 0 and two empty arrays.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.q3_2;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new q3_2(10);
    public final SimpleArrayMap states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap();
    }

    @Override
    public final String toString() {
        String hex = Integer.toHexString(System.identityHashCode(this));
        StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(hex);
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.w, flags);
        SimpleArrayMap targetStates = this.states;
        int size = targetStates.y;
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = (String) targetStates.i(i);
            values[i] = (Bundle) targetStates.k(i);
        }
        dest.writeStringArray(keys);
        // readTypedArray in the constructor fills an array sized from the count written above, so
        // a mismatched length would fail on read.
        dest.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        source.readTypedArray(values, Bundle.CREATOR);
        // Capacity starts at the read count; a repeated key would keep only its last bundle.
        this.states = new SimpleArrayMap(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], values[i]);
        }
    }
}
