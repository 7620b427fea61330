/*
 * Carries the utterance id and interrupted flag from a stop callback as a SpeechScope value.
 * UtteranceListener.onStop builds it and emits it into the session's event flow, and equality,
 * hashing and text form all use both fields.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class CancelEvent extends SpeechScope {
   public final String utteranceId;
   public final boolean interrupted;

   public CancelEvent(String utterId, boolean interrupted) {
      super();
      // A null id fails here at construction, so utteranceId is never null and hashCode can call
      // it directly.
      Intrinsics.checkNotNullParameter(utterId, "utterId");
      this.utteranceId = utterId;
      this.interrupted = interrupted;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CancelEvent)) {
         return false;
      } else {
         final CancelEvent event = (CancelEvent)other;
         if (!Intrinsics.areEqual(this.utteranceId, event.utteranceId)) {
            return false;
         } else {
            return this.interrupted == event.interrupted;
         }
      }
   }

   public int hashCode() {
      // For id "a" (hash 97) with interrupted true, the hash is 97 * 31 + 1231 = 4238; false adds
      // 1237 instead, giving 4244.
      int hash = this.utteranceId.hashCode() * 31;
      int interruptedHash;
      if (this.interrupted) {
         interruptedHash = 1231;
      } else {
         interruptedHash = 1237;
      }

      return hash + interruptedHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Cancel(utterId=");
      builder.append(this.utteranceId);
      builder.append(", interrupted=");
      builder.append(this.interrupted);
      builder.append(")");
      return builder.toString();
   }
}
