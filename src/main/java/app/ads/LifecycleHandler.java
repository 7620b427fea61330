/*
 * Implements a flow collector whose emit handles each value synchronously and returns Unit without
 * suspending. The kind set at construction fixes how both the value and the target are cast, so a
 * mismatched pair fails with ClassCastException on the first emission.
 */
package app.ads;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.android.gms.ads.AdView;
import app.langdialog.AdEvent;
import app.welbetor.ProgressEvent;
import app.welbetor.SpeechRecognitionController;
import kotlin.Unit;

/**
 * One collector type serving two flows, chosen by kind. With 0 it drives the AdMob AdView from
 * lifecycle events. With any other kind it forwards ad events to a SpeechRecognitionController.
 */
public final class LifecycleHandler implements FlowCollector {
    public final int kind;
    public final Object target;

    public LifecycleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                Lifecycle.Event event = (Lifecycle.Event) value;
                AdView view = (AdView) target;
                // Only resume, pause and destroy reach the AdView; other lifecycle events are
                // ignored.
                switch (event) {
                    case ON_RESUME:  view.resume(); break;
                    case ON_PAUSE:   view.pause(); break;
                    case ON_DESTROY: view.destroy(); break;
                    default: break;
                }
                return Unit.INSTANCE;
            }
            default: {
                AdEvent adEvent = (AdEvent) value;
                SpeechRecognitionController controller = (SpeechRecognitionController) target;
                // Each ad event is wrapped in a ProgressEvent and pushed with tryEmit, which does
                // not suspend the collector.
                controller.resultFlow.tryEmit(new ProgressEvent(adEvent));
                return Unit.INSTANCE;
            }
        }
    }
}
