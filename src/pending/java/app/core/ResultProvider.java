package app.core;

public interface ResultProvider {
    /**
     * Supplies a ResultValue on demand.
     */
    ResultValue get();
}
