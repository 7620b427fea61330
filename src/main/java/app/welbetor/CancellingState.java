/*
 * An item result carrying one forRestart flag; equality and hash depend only on that flag.
 */
package app.welbetor;

public final class CancellingState extends ItemResult {

    public final boolean forRestart;

    public CancellingState(boolean forRestart) {
        this.forRestart = forRestart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CancellingState) {
            return this.forRestart == ((CancellingState) obj).forRestart;
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps the
        // hash consistent with equals.
        return this.forRestart ? 1231 : 1237;
    }

    public final String toString() {
        return "Cancelling(forRestart=" + this.forRestart + ")";
    }
}
