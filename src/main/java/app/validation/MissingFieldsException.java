/*
 * Validation failure that carries a non-null list of missing field names along with a message and
 * an optional cause.
 */
package app.validation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldsException extends ValidationException {
    public final List<String> missingFields;

    public MissingFieldsException(List<String> missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
