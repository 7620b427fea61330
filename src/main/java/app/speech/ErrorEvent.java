/*
 * Carries an utterance id and the engine's error code from UtteranceListener's two-argument
 * onError into the session's event flow. HandleEventAction turns it into a SpeakStatus with the
 * same code.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent  extends SpeechScope {
   public final String utteranceId;
   public final int errorCode;

   public ErrorEvent(String utterId, int errorCode) {
      super();
      Intrinsics.checkNotNullParameter(utterId, "utterId");
      this.utteranceId = utterId;
      this.errorCode = errorCode;
   }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorEvent)) {
            return false;
        } else {
            final ErrorEvent event = (ErrorEvent) other;
            if (!Intrinsics.areEqual(this.utteranceId, event.utteranceId)) {
                return false;
            } else {
                return this.errorCode == event.errorCode;
            }
        }
    }

    public int hashCode() {
        // For id "a" (hash 97) and code 3, the hash is 97 * 31 + 3 = 3010. The id check in the
        // constructor keeps this line from reaching a null.
        return this.utteranceId.hashCode() * 31 + this.errorCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Error(utterId=");
        builder.append(this.utteranceId);
        builder.append(", code=");
        builder.append(this.errorCode);
        builder.append(")");
        return builder.toString();
    }
}
