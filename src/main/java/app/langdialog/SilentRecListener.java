package app.langdialog;

import android.os.Bundle;
import android.speech.RecognitionListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recognition listener that drops every callback. The bundle and buffer arguments still go through
 * Intrinsics.checkNotNullParameter with their parameter names before being ignored.
 */
public final class SilentRecListener implements RecognitionListener {
    @Override
    public final void onBeginningOfSpeech() {}
    @Override
    public final void onBufferReceived(byte[] buffer) { Intrinsics.checkNotNullParameter(buffer, "buffer"); }
    @Override
    public final void onEndOfSpeech() {}
    /**
     * The error code is discarded, so a recognition failure leaves no trace through this listener.
     */
    @Override
    public final void onError(int error) {}
    @Override
    public final void onEvent(int eventType, Bundle params) { Intrinsics.checkNotNullParameter(params, "params"); }
    @Override
    public final void onPartialResults(Bundle partialResults) { Intrinsics.checkNotNullParameter(partialResults, "partialResults"); }
    @Override
    public final void onReadyForSpeech(Bundle params) { Intrinsics.checkNotNullParameter(params, "params"); }
    @Override
    public final void onResults(Bundle results) { Intrinsics.checkNotNullParameter(results, "results"); }
    /**
     * Audio level updates are dropped with no check, as a float cannot be null.
     */
    @Override
    public final void onRmsChanged(float rmsdB) {}
}
