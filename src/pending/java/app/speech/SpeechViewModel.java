package app.speech;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.core.DelegatingAction;
import app.lifecycle.FlowObserver;
import app.note.NoteFragment;
import app.note.RecordingFlow;
import app.settings2.MappedFlow;
import app.util.Coroutines;

import com.google.android.gms.internal.measurement.o0_2;

/**
 * speakingState is derived from three flows. StartEngineAction is attached to the merge of a
 * lifecycle source and the mapped recording flag, and it ignores the value it receives.
 */
public final class SpeechViewModel {
    public final DelegatingAction requests;

    public final SpeechHost host;

    public final j8.e1_2 speakingState;

   public SpeechViewModel(NoteFragment host, LifecycleOwner owner, RecordingFlow recorderFlow, j8.i_2 isRecActive) {
      super();
      n5.c_2.r(host, "host");
      n5.c_2.r(isRecActive, "isRecActive");
      this.host = host;
      final LifecycleCoroutineScopeImpl scope = Coroutines.lifecycleScope(owner);
      final DelegatingAction channel = Coroutines.createChannel(0, false, 31);
      this.requests = channel;
      // The host's engine must be a SpeechEngine. Its isReady flow is passed first, so the
      // combiner reads it as its speaking flag.
      final j8.i_2 combined = o6.b_2.p(((SpeechEngine)host.getEngine()).isReady, isRecActive, recorderFlow,
              new SpeakingStateCombiner(null));
      this.speakingState = o6.b_2.Q(combined, scope, o0_2.e(), null);
      j8.i_2[] flow = new j8.i_2[2];
      flow[0] = new j8.z0_2(FlowObserver.lifecycleSource(owner), 9, this);
      flow[1] = new MappedFlow(isRecActive, 11);
      m7.i_2 merger = new m7.i_2(flow);
      o6.b_2.F(o6.b_2.H(new j8.e_2(merger),
              new StartEngineAction(this, null)), scope);
   }
}
