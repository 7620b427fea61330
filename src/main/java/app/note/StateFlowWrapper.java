package app.note;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects source through a GuardedCollector of the given mode (2: only missing notes, 3: the
 * note id of present states, 4: the trashed flag of present notes ...).
 */
public final class StateFlowWrapper implements Flow {
    public final Flow source;
    public final int mode;

    public StateFlowWrapper(Flow source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result = source.collect(new GuardedCollector(mode, collector), completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
