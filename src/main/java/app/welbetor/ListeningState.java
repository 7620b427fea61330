/*
 * Item result holding non-null text; equality and hash follow that string, and toString renders
 * Listening(text=...).
 */
package app.welbetor;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.jvm.internal.Intrinsics;

public final class ListeningState extends ItemResult {

    public final String text;

    public ListeningState(String str) {
        // Rejecting null here lets hashCode call text.hashCode() without a check.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListeningState) {
            return Intrinsics.areEqual(this.text, ((ListeningState) obj).text);
        }
        return false;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return d2_2.l(new StringBuilder("Listening(text="), this.text, ')');
    }
}
