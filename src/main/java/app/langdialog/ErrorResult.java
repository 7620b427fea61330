/*
 * Stateless RecOutcome variant printed as "Error". Every ErrorResult equals every other and shares
 * one fixed hash, so INSTANCE is enough.
 */
package app.langdialog;

public final class ErrorResult extends RecOutcome {
    public static final ErrorResult INSTANCE = new ErrorResult();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorResult);
    }

    @Override
    public final int hashCode() {
        return 1829952259;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
