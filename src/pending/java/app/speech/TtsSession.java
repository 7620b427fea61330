package app.speech;

import android.speech.tts.TextToSpeech;

import app.coroutine.i1_2;
import app.coroutine.j1_2;

import java.io.Closeable;

/**
 * Owns one TextToSpeech and its progress listener. close() detaches the listener and shuts the
 * engine down.
 */
public final class TtsSession implements Closeable {
   public static int sessionCount;

   public final TextToSpeech tts;

   public final i1_2 events;

   public TtsSession(TextToSpeech tts) {
      super();

      this.tts = tts;
      this.events = j1_2.b(0, Integer.MAX_VALUE, 5);
      int result = tts.setOnUtteranceProgressListener(new UtteranceListener(this));
      // A non-zero result means the listener was not attached. Construction fails rather than keep
      // a session that never reports progress.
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
