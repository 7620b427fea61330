/*
 * Turns the engine's progress callbacks into StartEvent, DoneEvent, CancelEvent and ErrorEvent
 * values and emits them with tryEmit into its session's events flow. Each emitting callback
 * rejects a null id first. The single-argument onError emits nothing, so error events come only
 * through the two-argument form with its code.
 */
package app.speech;

import android.speech.tts.UtteranceProgressListener;
import kotlin.jvm.internal.Intrinsics;

public final class UtteranceListener extends UtteranceProgressListener {
   public final TtsSession session;

   public UtteranceListener(TtsSession session) {
      super();
      this.session = session;
   }

   @Override
   public void onDone(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      this.session.events.tryEmit(new DoneEvent(utteranceId));
   }

   @Override
   public void onError(String utteranceId) {
   }

   @Override
   public void onStart(String utteranceId) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      this.session.events.tryEmit(new StartEvent(utteranceId));
   }

   @Override
   public void onStop(String utteranceId, boolean interrupted) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      this.session.events.tryEmit(new CancelEvent(utteranceId, interrupted));
   }

   @Override
   public void onError(String utteranceId, int errorCode) {
      Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
      this.session.events.tryEmit(new ErrorEvent(utteranceId, errorCode));
   }
}
