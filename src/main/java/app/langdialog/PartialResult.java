package app.langdialog;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Intermediate recognition result.
 */
public final class PartialResult extends AdEvent {
    /**
     * The partial (not yet final) recognised text.
     */
    public final String text;

    public PartialResult(String text) {
        super();
        // Null text is rejected here. equals, hashCode and toString rely on text never being null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    /*
     * Value equality over every component property.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((PartialResult) obj).text);
    }

    /*
     * Hash code combining every component property.
     */
    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    /*
     * Render all property values of the instance in a readable form.
     */
    @Override
    public String toString() {
        return d2_2.l(new StringBuilder("PartialResult(text="), this.text, ')');
    }
}
