package app.speech;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
   public final o7.d_2 callback;
   public final w7.q_2 engineHolder;

   public TtsInitListener(o7.j_2 callback, w7.q_2 engineHolder) {
      super();
      this.callback = callback;
      this.engineHolder = engineHolder;
   }

   @Override
   public void onInit(int status) {
      TextToSpeech engine = null;
      // Any status other than SUCCESS hands null to the callback, so the receiver must treat null
      // as a failed start.
      if (status == TextToSpeech.SUCCESS) {
         engine = (TextToSpeech) this.engineHolder.w;
      }
      this.callback.i(engine);
   }
}
