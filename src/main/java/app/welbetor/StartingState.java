/*
 * Stateless item result with a shared instance. Any StartingState equals any other and all share
 * one fixed hash, so equality never depends on identity.
 */
package app.welbetor;

public final class StartingState extends ItemResult {
    public static final StartingState instance = new StartingState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartingState);
    }

    public final int hashCode() {
        return -859842637;
    }

    public final String toString() {
        return "Starting";
    }
}
