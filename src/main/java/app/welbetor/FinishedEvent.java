/*
 * Event carrying an optional LangSaveException, printed as OnRecFinished(ex=...); equality
 * compares the exception null-safely.
 */
package app.welbetor;

import app.langdialog.LangSaveException;
import kotlin.jvm.internal.Intrinsics;

public final class FinishedEvent extends Event {

    public final LangSaveException error;

    public FinishedEvent(LangSaveException langSaveException) {
        this.error = langSaveException;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FinishedEvent) {
            return Intrinsics.areEqual(this.error, ((FinishedEvent) obj).error);
        }
        return false;
    }

    public final int hashCode() {
        LangSaveException langSaveException = this.error;
        // A null error hashes to 0, which matches equals, under which two null errors are equal.
        if (langSaveException == null) {
            return 0;
        }
        return langSaveException.hashCode();
    }

    public final String toString() {
        return "OnRecFinished(ex=" + this.error + ")";
    }
}
