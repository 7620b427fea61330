/*
 * Holds the text to speak, whether it should flush the engine's queue, and the wall-clock time of
 * construction. SpeechEngine.toUtterance drops a request whose time is not after the last stop,
 * and speak applies flush only to the first chunk.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakRequest {
   public final CharSequence text;
   public final boolean flush;
   /**
    * Because this is set at construction, two requests with the same text and flag made in
    * different milliseconds are not equal.
    */
   public final long created = System.currentTimeMillis();

   public SpeakRequest(String text, boolean flush) {
      super();
      this.text = text;
      this.flush = flush;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpeakRequest)) {
         return false;
      } else {
         final SpeakRequest request = (SpeakRequest)other;
         if (!Intrinsics.areEqual(this.text, request.text)) {
            return false;
         } else if (this.flush != request.flush) {
            return false;
         } else {
            return this.created == request.created;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.text.hashCode();
      int flushHash;
      if (this.flush) {
         flushHash = 1231;
      } else {
         flushHash = 1237;
      }

      // For text "a" (hash 97), flush true and created 0, the hash is (97 * 31 + 1231) * 31 + 0 =
      // 131378.
      hash = (hash * 31 + flushHash) * 31;
      long time = this.created;
      hash += (int)(time ^ time >>> 32);
      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SpeakRequest(text=");
      builder.append(this.text);
      builder.append(", flush=");
      builder.append(this.flush);
      builder.append(", created=");
      builder.append(this.created);
      builder.append(")");
      return builder.toString();
   }
}
