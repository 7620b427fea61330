/*
 * Bridges TextToSpeech initialization to a coroutine. On SUCCESS it resumes the continuation with
 * the engine from engineHolder, and on any other status with null. The holder is read when onInit
 * fires, so it may be filled after this listener is built.
 */
package app.speech;

import android.speech.tts.TextToSpeech;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
   public final Continuation callback;
   public final Ref.ObjectRef engineHolder;

   public TtsInitListener(Continuation callback, Ref.ObjectRef engineHolder) {
      super();
      this.callback = callback;
      this.engineHolder = engineHolder;
   }

   @Override
   public void onInit(int status) {
      TextToSpeech engine = null;
      if (status == TextToSpeech.SUCCESS) {
         engine = (TextToSpeech) this.engineHolder.element;
      }
      this.callback.resumeWith(engine);
   }
}
