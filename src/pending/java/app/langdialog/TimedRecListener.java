package app.langdialog;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

/**
 * Forwards recognition callbacks to callback through s(...). onResults ends with g(null); onError
 * passes g a LangSaveException wrapping the error code.
 */
public final class TimedRecListener implements RecognitionListener {

    public final i8.u_2 callback;
    public final long startTimeMs;
    public final d0.c_2 silenceTimer;

    public TimedRecListener(i8.u_2 channel, long startTime, d0.c_2 timer) {
        this.callback = channel;
        this.startTimeMs = startTime;
        this.silenceTimer = timer;
    }

    @Override
    public final void onBeginningOfSpeech() {}

    @Override
    public final void onBufferReceived(byte[] buffer) { n5.c_2.r(buffer, "buffer"); }

    @Override
    public final void onEndOfSpeech() {
        // a() fires only after more than silenceTimer.b ms since startTimeMs. For example, start
        // 1000 and end 4500 with b = 3000 gives 3500 > 3000.
        if (System.currentTimeMillis() - this.startTimeMs > this.silenceTimer.b) {
            this.silenceTimer.a();
        }
    }

    @Override
    public final void onError(int error) {
        ((i8.t) this.callback).g(new LangSaveException(new RecErrorCode(error)));
    }

    @Override
    public final void onEvent(int eventType, Bundle params) { n5.c_2.r(params, "params"); }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        n5.c_2.r(partialResults, "partialResults");
        ArrayList list = g8.x_2.b(partialResults);
        if (list != null) {
            // A partial bundle flagged final_result sends the whole list as FinalResult. Otherwise
            // a single element picked by m7.m_2.a1 is sent as PartialResult.
            if (partialResults.getBoolean("final_result", false)) {
                ((i8.t) this.callback).s(new FinalResult(list));
            } else {
                ((i8.t) this.callback).s(new PartialResult((String) m7.m_2.a1(list)));
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        n5.c_2.r(params, "params");
        ((i8.t) this.callback).s(ReadyForSpeech.INSTANCE);
    }

    @Override
    public final void onResults(Bundle results) {
        n5.c_2.r(results, "results");
        ArrayList list = g8.x_2.b(results);
        // g(null) runs even when the list is null, so the call finishes with no FinalResult sent.
        if (list != null) {
            ((i8.t) this.callback).s(new FinalResult(list));
        }
        ((i8.t) this.callback).g(null);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {}
}
