package app.channel;

/** Shared marker values of the channel code. */
public final class ChannelConstants {
    /** "No value": nothing is handed to the undelivered-element callback for it. */
    public static final Object EMPTY = new Object();

    private ChannelConstants() {
    }
}
