/*
 * Carries the id of an utterance the engine has begun speaking; UtteranceListener.onStart emits it
 * into the session's event flow. Equality and hash depend on the id only, and the constructor
 * rejects a null id.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class StartEvent extends SpeechScope {
   public final String utteranceId;

   public StartEvent(String utterId) {
      super();
      Intrinsics.checkNotNullParameter(utterId, "utterId");
      this.utteranceId = utterId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof StartEvent) ? false : Intrinsics.areEqual(this.utteranceId, ((StartEvent) other).utteranceId);
      }
   }

   @Override
   public int hashCode() {
      return this.utteranceId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Start(utterId=");
      builder.append(this.utteranceId);
      builder.append(")");
      return builder.toString();
   }
}
