package app.settings2;

/** The final state of a store (DataStore's Final): it failed or was closed with this exception. */
public final class OwnerMarkerB extends CallerConfig {
    public final Throwable finalException;

    public OwnerMarkerB(Throwable finalException) {
        this.finalException = finalException;
    }
}
