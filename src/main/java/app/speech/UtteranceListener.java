package app.speech;

import android.speech.tts.UtteranceProgressListener;

/**
 * Turns each utterance callback into an event on the owning session's events, keyed by utterance
 * id.
 */
public final class UtteranceListener extends UtteranceProgressListener {
   public final TtsSession session;

   public UtteranceListener(TtsSession session) {
      super();
      this.session = session;
   }

   @Override
   public void onDone(String utteranceId) {
      n5.c_2.r(utteranceId, "utteranceId");
      this.session.events.tryEmit(new DoneEvent(utteranceId));
   }

   /**
    * Left empty. Errors are forwarded from the overload below, which also carries the error code.
    */
   @Override
   public void onError(String utteranceId) {
   }

   @Override
   public void onStart(String utteranceId) {
      n5.c_2.r(utteranceId, "utteranceId");
      this.session.events.tryEmit(new StartEvent(utteranceId));
   }

   @Override
   public void onStop(String utteranceId, boolean interrupted) {
      n5.c_2.r(utteranceId, "utteranceId");
      this.session.events.tryEmit(new CancelEvent(utteranceId, interrupted));
   }

   @Override
   public void onError(String utteranceId, int errorCode) {
      n5.c_2.r(utteranceId, "utteranceId");
      this.session.events.tryEmit(new ErrorEvent(utteranceId, errorCode));
   }
}
