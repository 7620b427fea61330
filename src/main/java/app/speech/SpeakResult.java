/*
 * Records one chunk passed to the engine, the utterance id it was given and whether the engine
 * accepted it. SpeechEngine.speak builds one per chunk and reads only enqueued, sending a single
 * engine error if any chunk was refused.
 */
package app.speech;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakResult {
   public final CharSequence text;
   public final String id;
   public final boolean enqueued;

   public SpeakResult(String text, String id, boolean enqueued) {
      super();
      // A null text or id is rejected here, so hashCode can call hashCode on both without checks.
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(id, "id");
      this.text = text;
      this.id = id;
      this.enqueued = enqueued;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpeakResult)) {
         return false;
      } else {
         SpeakResult result = (SpeakResult)other;
         if (!Intrinsics.areEqual(this.text, result.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, result.id)) {
            return false;
         } else {
            return this.enqueued == result.enqueued;
         }
      }
   }

   @Override
   public int hashCode() {
      int textHash = this.text.hashCode();
      int hash = d2_2.e(this.id, textHash * 31, 31);
      int enqueuedHash;
      // The flag adds 1231 when enqueued and 1237 otherwise, so two results that differ only in
      // acceptance still hash apart.
      if (this.enqueued) {
         enqueuedHash = 1231;
      } else {
         enqueuedHash = 1237;
      }

      return hash + enqueuedHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SpeakResult(text=");
      builder.append(this.text);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", enqueued=");
      builder.append(this.enqueued);
      builder.append(")");
      return builder.toString();
   }
}
