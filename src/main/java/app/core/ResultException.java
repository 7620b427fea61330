/*
 * Exception that carries only a message and compares by value. Two instances are equal when their
 * messages are equal, and hashCode and toString come from the message alone, so stack traces and
 * causes play no part in comparisons.
 */
package app.core;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultException extends Exception {

    public ResultException(String str) {
        super(str);
        // The message is kept in its own field as well as passed to super, and getMessage returns
        // that field.
        this.message = str;
    }

    @Override
    public final String toString() {
        return d2_2.l(new StringBuilder("ResultException(message="), message, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultException)) {
            return false;
        }
        ResultException inst = (ResultException) other;

        if (!Intrinsics.areEqual(this.message, inst.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, consistent with equals, which treats two null messages as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    public final String message;
}
