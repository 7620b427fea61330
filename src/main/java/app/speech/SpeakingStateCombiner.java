/*
 * Reduces three boolean inputs to one TtsState for SpeechViewModel, which feeds it the engine's
 * isReady flow, then isRecActive, then recorderFlow. invoke copies each emitted triple into a
 * fresh instance and computes the state without suspending.
 */
package app.speech;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SpeakingStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean isBusy;
    public boolean isEnabled;
    public boolean isSpeaking;

    public SpeakingStateCombiner(Continuation completion) {
        super(4, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        boolean speaking = (Boolean) p1;
        boolean busy = (Boolean) p2;
        boolean enabled = (Boolean) p3;
        Continuation completion = (Continuation) p4;
        SpeakingStateCombiner combiner = new SpeakingStateCombiner(completion);
        combiner.isSpeaking = speaking;
        combiner.isBusy = busy;
        combiner.isEnabled = enabled;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        boolean speaking = this.isSpeaking;
        boolean busy = this.isBusy;
        boolean enabled = this.isEnabled;
        // The first input wins: while it is true, the result is Speaking whatever the other two
        // say.
        if (speaking) {
            return TtsState.Speaking;
        }

        // enabled only while the other flow does not report activity
        TtsState state;
        // For inputs (false, true, true), the second input blocks Enabled and the result is
        // Disabled; (false, false, true) gives Enabled.
        if (enabled && !busy) {
            state = TtsState.Enabled;
        } else {
            state = TtsState.Disabled;
        }

        return state;
    }
}
