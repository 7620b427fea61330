/*
 * Single shared event that SpeechEngine sends on stopRequests when a stop fails or a chunk is
 * refused; every EngineMarker equals any other and all share one fixed hash.
 */
package app.speech;

public final class EngineMarker extends SpeechEvent {
    public static final EngineMarker INSTANCE;

    static {
        EngineMarker marker = new EngineMarker();
        INSTANCE = marker;
    }

    @Override
    public boolean equals(Object other) {
        return this == other?true:other instanceof EngineMarker;
    }

    @Override
    public int hashCode() {
        return 164472422;
    }

    @Override
    public String toString() {
        return "Engine";
    }
}
