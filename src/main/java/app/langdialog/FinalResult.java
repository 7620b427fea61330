package app.langdialog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final recognition result with its variants.
 */
public final class FinalResult extends AdEvent {
    public final List vars;

    /**
     * The list is stored by reference, not copied, so later changes to it alter equals and
     * hashCode. It must be non-null because hashCode dereferences it.
     */
    public FinalResult(ArrayList arrayList) {
        this.vars = arrayList;
    }

    /*
     * Value equality over every component property.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.vars, ((FinalResult) obj).vars);
    }

    /*
     * Hash code combining every component property.
     */
    @Override
    public int hashCode() {
        return this.vars.hashCode();
    }

    /*
     * Render all property values of the instance in a readable form.
     */
    @Override
    public String toString() {
        return "FinalResult(vars=" + this.vars + ')';
    }
}
