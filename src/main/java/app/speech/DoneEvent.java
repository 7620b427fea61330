/*
 * Carries the id of an utterance that finished speaking; UtteranceListener.onDone emits it into
 * the session's event flow. Two instances are equal when their ids match, and the hash is the id's
 * own hash, so equal ids hash alike.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class DoneEvent extends SpeechScope {
    public final String utteranceId;

    public DoneEvent(String utterId) {
        super();
        Intrinsics.checkNotNullParameter(utterId, "utterId");
        this.utteranceId = utterId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof DoneEvent) ? false : Intrinsics.areEqual(this.utteranceId, ((DoneEvent) other).utteranceId);
        }
    }

    @Override
    public int hashCode() {
        return this.utteranceId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Done(utterId=");
        builder.append(this.utteranceId);
        builder.append(")");
        return builder.toString();
    }
}
