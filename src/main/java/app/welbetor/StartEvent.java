/*
 * Stateless event with a shared instance. Every StartEvent equals every other and all share one
 * fixed hash, so a freshly made object still matches instance.
 */
package app.welbetor;

public final class StartEvent extends Event {
    public static final StartEvent instance = new StartEvent();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartEvent);
    }

    public final int hashCode() {
        return 168328441;
    }

    public final String toString() {
        return "Start";
    }
}
