package app.channel;

/** Marks "no element": the channel is empty or closed (ChannelHolder.tryReceive). */
public final class ClosedToken {
    public static final ClosedToken INSTANCE = new ClosedToken();

    private ClosedToken() {
    }
}
