package app.langdialog;

/**
 * The recogniser is ready to accept speech.
 */
public final class ReadyForSpeech extends AdEvent {
    public static final ReadyForSpeech INSTANCE = new ReadyForSpeech();

    /*
     * Value equality over every component property.
     */
    @Override
    public boolean equals(Object obj) {
        // Every instance equals the singleton, so hashCode has to return a constant to stay
        // consistent with equals.
        return this == obj || (obj instanceof ReadyForSpeech);
    }

    /*
     * Hash code combining every component property.
     */
    @Override
    public int hashCode() {
        return 502381913;
    }

    /*
     * Render all property values of the instance in a readable form.
     */
    @Override
    public String toString() {
        return "ReadyForSpeech";
    }
}
