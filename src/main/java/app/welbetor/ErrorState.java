/*
 * UI state pairing an ErrorType with an optional LangSaveException. Equality, hash and text all
 * cover both fields, and a null cause is allowed.
 */
package app.welbetor;

import app.langdialog.LangSaveException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends UiState {

    public final ErrorType error;

    public final LangSaveException cause;

    public ErrorState(ErrorType error, LangSaveException langSaveException) {
        this.error = error;
        this.cause = langSaveException;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // ErrorType is compared by reference, not with equals().
        if (this.error != errorState.error) {
            return false;
        }
        // This comparison is null-safe, so two null causes are equal.
        return Intrinsics.areEqual(this.cause, errorState.cause);
    }

    public final int hashCode() {
        // The result is 31 times the error's hash plus the cause's hash, or plus 0 when cause is
        // null.
        int iHashCode = this.error.hashCode() * 31;
        LangSaveException langSaveException = this.cause;
        return iHashCode + (langSaveException == null ? 0 : langSaveException.hashCode());
    }

    public final String toString() {
        return "Error(error=" + this.error + ", cause=" + this.cause + ")";
    }
}
