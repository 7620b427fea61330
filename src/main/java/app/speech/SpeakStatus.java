/*
 * A SpeechEvent carrying a status code; HandleEventAction fills it with an utterance's error code
 * before sending it on stopRequests. The hash is the code itself, so status 5 hashes to 5.
 */
package app.speech;

public final class SpeakStatus extends SpeechEvent {
   public final int code;

   public SpeakStatus(int code) {
      super();
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SpeakStatus) ? false : (this.code == ((SpeakStatus)other).code);
      }
   }

   @Override
   public int hashCode() {
      return this.code;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Speak(code=");
      builder.append(this.code);
      builder.append(")");
      return builder.toString();
   }
}
