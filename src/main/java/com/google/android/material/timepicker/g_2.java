/*
 * Rebuilds the app's Parcelable values from a Parcel. createFromParcel switches on kind and reads
 * fields in exactly the order each class's writeToParcel wrote them, using shared readers for
 * billing periods, offers, id sets and match-mode sets. Nested periods and offers are read inline
 * rather than through their own creators, while offer labels go through readParcelable. newArray
 * uses the same kind to make a typed array. A kind with no case throws IllegalArgumentException in
 * both methods.
 */
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.dict.RecordVmState;
import app.langdialog.DictRecord;
import app.langdialog.MatchMode;
import app.navigation.NavModelSavedState;
import app.note.NoteInfo;
import app.trash.TrashModelSavedState;
import kotlin.Pair;

import app.billing.BillingPeriod;
import app.billing.InAppProduct;
import app.billing.NoAutoRenew;
import app.billing.SubscriptionOffer;
import app.billing.SubscriptionProduct;
import app.billing.Trial;

/**
 * The app's Parcelable creators, one class selected by kind. Each kind reads back what its class's
 * writeToParcel writes: 2 BillingPeriod, 3 NoAutoRenew, 4 Trial, 5 InAppProduct, 6
 * SubscriptionProduct, 7 SubscriptionOffer, 8 DictRecord, 9 RecordVmState, 10 NavModelSavedState, 11 NoteInfo,
 * 12 TrashModelSavedState. (Raw type: each class assigns it to its own Creator.)
 */
@SuppressWarnings("rawtypes")
public final class g_2 implements Parcelable.Creator {
    /**
     * Set once per creator; it fixes both what createFromParcel reads and the element type
     * newArray makes.
     */
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /**
     * Four ints in the order years, months, weeks, days, so a one-month period reads back as 0, 1,
     * 0, 0.
     */
    private static BillingPeriod readPeriod(Parcel parcel) {
        int years = parcel.readInt();
        int months = parcel.readInt();
        int weeks = parcel.readInt();
        int days = parcel.readInt();
        return new BillingPeriod(years, months, weeks, days);
    }

    /**
     * Token and price, then a period, then a count followed by that many labels; a count of 0
     * gives an empty label list.
     */
    private static SubscriptionOffer readOffer(Parcel parcel) {
        String token = parcel.readString();
        String price = parcel.readString();
        BillingPeriod period = readPeriod(parcel);
        int count = parcel.readInt();
        ArrayList<Object> labels = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            labels.add(parcel.readParcelable(SubscriptionOffer.class.getClassLoader()));
        }
        return new SubscriptionOffer(token, price, period, labels);
    }

    /**
     * A count, then that many longs, kept in written order in a LinkedHashSet, where any repeated
     * id collapses into one entry.
     */
    private static LinkedHashSet<Object> readIds(Parcel parcel) {
        int count = parcel.readInt();
        LinkedHashSet<Object> ids = new LinkedHashSet<>(count);
        for (int i = 0; i < count; i++) {
            ids.add(parcel.readLong());
        }
        return ids;
    }

    /**
     * Each mode travels as its enum name, and valueOf throws IllegalArgumentException for a name
     * MatchMode does not declare.
     */
    private static LinkedHashSet<Object> readModes(Parcel parcel) {
        int count = parcel.readInt();
        LinkedHashSet<Object> modes = new LinkedHashSet<>(count);
        for (int i = 0; i < count; i++) {
            modes.add(MatchMode.valueOf(parcel.readString()));
        }
        return modes;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return readPeriod(parcel);
            case 3:
                // NoAutoRenew writes a single int and is a singleton.
                parcel.readInt();
                return NoAutoRenew.INSTANCE;
            case 4:
                return new Trial(readPeriod(parcel));
            case 5: {
                String id = parcel.readString();
                String name = parcel.readString();
                String desc = parcel.readString();
                String price = parcel.readString();
                return new InAppProduct(id, name, desc, price);
            }
            // Three strings, then the offer count, with each offer read inline by readOffer in the
            // written order.
            case 6: {
                String id = parcel.readString();
                String name = parcel.readString();
                String desc = parcel.readString();
                int count = parcel.readInt();
                ArrayList<Object> offers = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    offers.add(readOffer(parcel));
                }
                return new SubscriptionProduct(id, name, desc, offers);
            }
            case 7:
                return readOffer(parcel);
            case 8: {
                String target = parcel.readString();
                String replacement = parcel.readString();
                LinkedHashSet<Object> conditions = readModes(parcel);
                // The flag is stored as an int, where any nonzero value means true; the string
                // read after it becomes the record's fifth constructor argument.
                boolean enabled = parcel.readInt() != 0;
                return new DictRecord(target, replacement, conditions, enabled, parcel.readString());
            }
            case 9: {
                // The pair comes back through Java serialization, so the values it held had to be
                // serializable when written.
                Pair inputs = (Pair) parcel.readSerializable();
                return new RecordVmState(inputs, readModes(parcel));
            }
            case 10: {
                // The layout is a flag, the ids, the query, then a second flag, the same order the
                // constructor takes them.
                boolean shouldCloseNav = parcel.readInt() != 0;
                LinkedHashSet<Object> ids = readIds(parcel);
                String query = parcel.readString();
                return new NavModelSavedState(shouldCloseNav, ids, query, parcel.readInt() != 0);
            }
            case 11: {
                // Nine ints go into v in order and are passed by position, so v[0] is the first
                // int that was written.
                int[] v = new int[9];
                for (int i = 0; i < 9; i++) {
                    v[i] = parcel.readInt();
                }
                return new NoteInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]);
            }
            case 12:
                return new TrashModelSavedState(readIds(parcel));
            // A kind without a case fails here instead of reading the parcel with the wrong
            // layout.
            default:
                throw new IllegalArgumentException("No Parcelable creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Same kind numbers as createFromParcel, and each array has the concrete element type
        // rather than Object.
        switch (kind) {
            case 2:
                return new BillingPeriod[size];
            case 3:
                return new NoAutoRenew[size];
            case 4:
                return new Trial[size];
            case 5:
                return new InAppProduct[size];
            case 6:
                return new SubscriptionProduct[size];
            case 7:
                return new SubscriptionOffer[size];
            case 8:
                return new DictRecord[size];
            case 9:
                return new RecordVmState[size];
            case 10:
                return new NavModelSavedState[size];
            case 11:
                return new NoteInfo[size];
            case 12:
                return new TrashModelSavedState[size];
            default:
                throw new IllegalArgumentException("No Parcelable creator of kind " + kind);
        }
    }
}
