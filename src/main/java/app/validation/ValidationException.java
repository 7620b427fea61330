/*
 * Base validation failure: an IllegalArgumentException whose cause can only be a
 * MissingFieldsException.
 */
package app.validation;

public class ValidationException extends IllegalArgumentException {
    public ValidationException(String message, MissingFieldsException cause) {
        super(message, cause);
    }
}
