package app.settings2;

import app.speech.SpeechEngine;
import app.speech.TtsSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lifecycle callback chosen by kind. Kind 14 (SpeechEngine, run when the process lifecycle is
 * destroyed) shuts the TTS session down and clears the engine's state.
 */
public final class LifecycleAction extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;

    public LifecycleAction(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                SpeechEngine engine = (SpeechEngine) receiver;
                TtsSession session = (TtsSession) engine.engineState.getValue();
                if (session != null) {
                    session.close();
                }
                engine.engineState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
