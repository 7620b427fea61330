// Stands for Kotlin stdlib / kotlinx.coroutines helpers (Result.throwOnFailure, MutableSharedFlow events: MutableSharedFlow(0, 64, DROP_OLDEST), tryEmit).
package app.tasks;

import kotlin.ResultKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** An event flow: MutableSharedFlow(replay, 64, DROP_OLDEST); mask bit 0 defaults replay to 0. */
    public static <T> MutableSharedFlow<T> newEventSource(int replay, boolean flag, int mask) {
        int r = (mask & 1) != 0 ? 0 : replay;
        return SharedFlowKt.MutableSharedFlow(r, 64, BufferOverflow.DROP_OLDEST);
    }

    /** Posts value without suspending (MutableSharedFlow.tryEmit). */
    public static <T> void emitEvent(MutableSharedFlow<? super T> events, T value) {
        events.tryEmit(value);
    }
}
