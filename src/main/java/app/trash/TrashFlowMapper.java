/*
 * Adapts a nullable state flow into a flow that skips nulls and passes each remaining value
 * through a TrashMapper. The kind chosen at construction decides which mapping mode that mapper
 * uses. Collecting it collects the filtered upstream with the mapper wrapped around the caller's
 * collector.
 */
package app.trash;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class TrashFlowMapper implements Flow {

    public final int kind;

    public final Flow upstream;

    public TrashFlowMapper(StateFlow flow, int kind) {
        // The shared state holds null until its first value.
        this.upstream = kotlinx.coroutines.flow.FlowKt.filterNotNull(flow);
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        Object unit = Unit.INSTANCE;
        // Kind 0 selects mapper mode 0. Any other value, for example 2 or -1, falls to the default
        // branch and selects mode 1.
        int i = this.kind;
        Flow flow = this.upstream;
        switch (i) {
            case 0: {
                Object obj = flow.collect(new TrashMapper(flowCollector, 0), completion);
                // Passes the suspension marker back up so the caller suspends too. When collection
                // finished without suspending, the result is Unit.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            }
            default: {
                Object obj = flow.collect(new TrashMapper(flowCollector, 1), completion);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            }
        }
    }
}
