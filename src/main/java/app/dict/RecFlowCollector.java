/*
 * Wraps a source flow so that collecting it sends every value through a ListFlattenCollector
 * placed in front of the given collector.
 */
package app.dict;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RecFlowCollector implements Flow {
    public final Flow delegate;

    public RecFlowCollector(Flow source) {
        this.delegate = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ListFlattenCollector listFlattenCollector = new ListFlattenCollector(collector);
        Object result = this.delegate.collect(listFlattenCollector, continuation);
        // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends; any completed
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
