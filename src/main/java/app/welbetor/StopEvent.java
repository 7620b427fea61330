/*
 * Event carrying a restart flag, printed as Stop(restart=...); equality depends only on that flag.
 */
package app.welbetor;

public final class StopEvent extends Event {

    public final boolean restart;

    public StopEvent(boolean restart) {
        this.restart = restart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StopEvent) {
            return this.restart == ((StopEvent) obj).restart;
        }
        return false;
    }

    public final int hashCode() {
        // These are the same values Boolean.hashCode uses for true and false.
        return this.restart ? 1231 : 1237;
    }

    public final String toString() {
        return "Stop(restart=" + this.restart + ")";
    }
}
