/*
 * Stateless RecOutcome variant whose toString is "Cancelled". Any two CancelledResult objects
 * compare equal and share one constant hash, so INSTANCE can stand for all of them.
 */
package app.langdialog;

public final class CancelledResult extends RecOutcome {
    public static final CancelledResult INSTANCE = new CancelledResult();

    @Override 
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CancelledResult);
    }

    @Override 
    public final int hashCode() {
        return -1421656884;
    }

    @Override 
    public final String toString() {
        return "Cancelled";
    }
}
