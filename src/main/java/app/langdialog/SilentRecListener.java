package app.langdialog;

import android.os.Bundle;
import android.speech.RecognitionListener;

/**
 * Recognition listener that drops every callback. The bundle and buffer arguments still go through
 * n5.c_2.r with their parameter names before being ignored.
 */
public final class SilentRecListener implements RecognitionListener {
    @Override
    public final void onBeginningOfSpeech() {}
    @Override
    public final void onBufferReceived(byte[] buffer) { n5.c_2.r(buffer, "buffer"); }
    @Override
    public final void onEndOfSpeech() {}
    @Override
    public final void onError(int error) {}
    @Override
    public final void onEvent(int eventType, Bundle params) { n5.c_2.r(params, "params"); }
    @Override
    public final void onPartialResults(Bundle partialResults) { n5.c_2.r(partialResults, "partialResults"); }
    @Override
    public final void onReadyForSpeech(Bundle params) { n5.c_2.r(params, "params"); }
    @Override
    public final void onResults(Bundle results) { n5.c_2.r(results, "results"); }
    @Override
    public final void onRmsChanged(float rmsdB) {}
}
