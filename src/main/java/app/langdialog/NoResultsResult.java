/*
 * Stateless RecOutcome variant printed as "NoResults". All NoResultsResult objects are equal and
 * share one constant hash, so INSTANCE suffices.
 */
package app.langdialog;

public final class NoResultsResult extends RecOutcome {
    public static final NoResultsResult INSTANCE = new NoResultsResult();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoResultsResult);
    }

    @Override
    public final int hashCode() {
        return -209121680;
    }

    @Override
    public final String toString() {
        return "NoResults";
    }
}
