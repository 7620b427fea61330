package app.speech;

import app.util.Coroutines;

/**
 * Maps three flags to a TtsState. The first argument is read as speaking, the second as busy and
 * the third as enabled.
 */
public final class SpeakingStateCombiner extends q7.h_2 implements v7.q_2 {
    public boolean isBusy;
    public boolean isEnabled;
    public boolean isSpeaking;

    public SpeakingStateCombiner(o7.d_2 completion) {
        super(4, completion);
    }

    @Override
    public final Object r(Object p1, Object p2, Object p3, Object p4) {
        boolean speaking = (Boolean) p1;
        boolean busy = (Boolean) p2;
        boolean enabled = (Boolean) p3;
        o7.d_2 completion = (o7.d_2) p4;
        SpeakingStateCombiner combiner = new SpeakingStateCombiner(completion);
        combiner.isSpeaking = speaking;
        combiner.isBusy = busy;
        combiner.isEnabled = enabled;
        return combiner.w(l7.t.a);
    }

    @Override
    public final Object w(Object result) {
        p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        boolean speaking = this.isSpeaking;
        boolean busy = this.isBusy;
        boolean enabled = this.isEnabled;
        // Speaking overrides the other two flags: (true, true, false) still yields Speaking.
        if (speaking) {
            return TtsState.Speaking;
        }

        // enabled only while the other flow does not report activity
        TtsState state;
        if (enabled && !busy) {
            state = TtsState.Enabled;
        } else {
            state = TtsState.Disabled;
        }

        return state;
    }
}
