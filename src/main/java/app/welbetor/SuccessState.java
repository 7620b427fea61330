/*
 * UI state holding a non-null list named vars. Equality uses List equality, so states whose lists
 * hold equal elements in the same order match, and the hash is the list's hash.
 */
package app.welbetor;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends UiState {

    public final List vars;

    public SuccessState(List list) {
        Intrinsics.checkNotNullParameter(list, "vars");
        this.vars = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuccessState) {
            return Intrinsics.areEqual(this.vars, ((SuccessState) obj).vars);
        }
        return false;
    }

    public final int hashCode() {
        return this.vars.hashCode();
    }

    public final String toString() {
        return "Success(vars=" + this.vars + ")";
    }
}
