package app.langdialog;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import app.speech.SpeechController;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Forwards recognition callbacks to callback through offer(...) (trySend has no Java name). onResults
 * ends with close(null); onError passes close a LangSaveException wrapping the error code.
 */
public final class TimedRecListener implements RecognitionListener {

    public final SendChannel callback;
    public final long startTimeMs;
    public final SpeechController silenceTimer;

    public TimedRecListener(SendChannel channel, long startTime, SpeechController timer) {
        this.callback = channel;
        this.startTimeMs = startTime;
        this.silenceTimer = timer;
    }

    @Override
    public final void onBeginningOfSpeech() {}

    @Override
    public final void onBufferReceived(byte[] buffer) { Intrinsics.checkNotNullParameter(buffer, "buffer"); }

    @Override
    public final void onEndOfSpeech() {
        // Listening stops only after more than silenceTimer.minLengthMillis ms since startTimeMs. For
        // example, start 1000 and end 4500 with a minimum of 3000 gives 3500 > 3000.
        if (System.currentTimeMillis() - this.startTimeMs > this.silenceTimer.minLengthMillis) {
            this.silenceTimer.stopListening();
        }
    }

    @Override
    public final void onError(int error) {
        ((ProducerScope) this.callback).close(new LangSaveException(new RecErrorCode(error)));
    }

    @Override
    public final void onEvent(int eventType, Bundle params) { Intrinsics.checkNotNullParameter(params, "params"); }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        Intrinsics.checkNotNullParameter(partialResults, "partialResults");
        ArrayList list = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (list != null) {
            // A partial bundle flagged final_result sends the whole list as FinalResult. Otherwise
            // a single element picked by firstOrNull is sent as PartialResult.
            if (partialResults.getBoolean("final_result", false)) {
                ((ProducerScope) this.callback).offer(new FinalResult(list));
            } else {
                ((ProducerScope) this.callback).offer(new PartialResult((String) CollectionsKt.firstOrNull(list)));
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ((ProducerScope) this.callback).offer(ReadyForSpeech.INSTANCE);
    }

    @Override
    public final void onResults(Bundle results) {
        Intrinsics.checkNotNullParameter(results, "results");
        ArrayList list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // close(null) runs even when the list is null, so the call finishes with no FinalResult sent.
        if (list != null) {
            ((ProducerScope) this.callback).offer(new FinalResult(list));
        }
        ((ProducerScope) this.callback).close(null);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {}
}
