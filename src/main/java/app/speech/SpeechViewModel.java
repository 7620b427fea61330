/*
 * Connects a note screen to the speech engine. It combines the engine's isReady, isRecActive and
 * recorderFlow through SpeakingStateCombiner into speakingState, which holds null until the first
 * combined value. It also merges the screen's stop events with a mapping of isRecActive and runs
 * StartEngineAction on each emission, which stops any speech. Both collections live in the owner's
 * lifecycle scope.
 */
package app.speech;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import app.lifecycle.FlowObserver;
import app.lifecycle.LifecycleFlows;
import app.note.NoteFragment;
import app.settings2.MappedFlow;
import app.util.Coroutines;

import com.google.android.gms.internal.measurement.o0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechViewModel {
    public final MutableSharedFlow requests;

    public final SpeechHost host;

    public final StateFlow speakingState;

   public SpeechViewModel(NoteFragment host, LifecycleOwner owner, Flow recorderFlow, Flow isRecActive) {
      super();
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(isRecActive, "isRecActive");
      this.host = host;
      final LifecycleCoroutineScopeImpl scope = Coroutines.lifecycleScope(owner);
      final MutableSharedFlow channel = Coroutines.createChannel(0, false, 31);
      this.requests = channel;
      // host.getEngine() must return a SpeechEngine, or this cast fails while the view model is
      // being built.
      final Flow combined = FlowKt.combine(((SpeechEngine)host.getEngine()).isReady, isRecActive, recorderFlow,
              new SpeakingStateCombiner(null));
      this.speakingState = FlowKt.stateIn(combined, scope, o0_2.e(), null);
      Flow[] flow = new Flow[2];
      // The screen is stopped.
      flow[0] = FlowKt.filter(LifecycleFlows.eventFlow(owner), (event, continuation) -> event == Lifecycle.Event.ON_STOP);
      flow[1] = new MappedFlow(isRecActive, 11);
      FlowKt.launchIn(FlowKt.onEach(FlowKt.merge(flow),
              new StartEngineAction(this, null)), scope);
   }
}
