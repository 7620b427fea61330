package app.channel;

import kotlin.jvm.functions.Function1;

/** A channel's callback for elements that could not be delivered. */
public final class SenderHolder {
    public final Function1 sender;

    public SenderHolder(Function1 sender) {
        this.sender = sender;
    }
}
