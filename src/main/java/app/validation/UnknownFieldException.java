/*
 * Validation failure for a field index that has no field; the index-only constructor builds its
 * message from the index and passes kind 0, so it skips the null check.
 */
package app.validation;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.jvm.internal.Intrinsics;

public class UnknownFieldException extends ValidationException {
    public UnknownFieldException(int index) {
        this(d2_2.h("An unknown field for index ", index), 0);
    }

    public UnknownFieldException(String message, int kind) {
        super(message, null);
        // Kind 1 requires a non-null message.
        if (kind == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
