package app.navigation;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class NavStateFlow implements Flow {
    public final Flow upstream;

    public NavStateFlow(StateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each downstream collector gets its own mapper around it.
        NoteMapper mapper = new NoteMapper(flowCollector);
        // combined holds null until the first notes list arrives; that null is skipped.
        Object collected = FlowKt.filterNotNull(upstream).collect(mapper, continuation);
        // A suspension marker passes through. Otherwise completion is reported as Unit.INSTANCE,
        // not the upstream result.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }
}
