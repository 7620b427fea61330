/*
 * Wraps one TextToSpeech instance, registers an UtteranceListener on it and exposes its callbacks
 * as the events flow. close detaches the listener before shutting the engine down.
 */
package app.speech;

import android.speech.tts.TextToSpeech;

import java.io.Closeable;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class TtsSession implements Closeable {
   public static int sessionCount;

   public final TextToSpeech tts;

   public final MutableSharedFlow events;

   public TtsSession(TextToSpeech tts) {
      super();

      this.tts = tts;
      // The flow keeps no replay and has an extra buffer of Integer.MAX_VALUE, so the listener's
      // tryEmit finds room without suspending.
      this.events = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
      int result = tts.setOnUtteranceProgressListener(new UtteranceListener(this));
      if (result != 0) {
         throw new IllegalStateException("Can't set UtteranceProgressListener");
      }
   }

   @Override
   public void close() {
      this.tts.setOnUtteranceProgressListener(null);
      this.tts.shutdown();
   }
}
