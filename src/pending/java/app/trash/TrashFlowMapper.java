package app.trash;

import async.Completion;
import base.UnitValue;
import coroutine.NoteContent;
import coroutine.ValueCollector;
import coroutine.ValueFlow;
import app.coroutines.intrinsics.CoroutineState;

/**
 * Wraps an upstream flow in a TrashMapper. Kind 0 selects mapper mode 0, and every other kind
 * selects mode 1.
 */
public final class TrashFlowMapper implements ValueFlow {

    public final int kind;

    public final ValueFlow upstream;

    public TrashFlowMapper(NoteContent flow, int kind) {
        this.upstream = flow;
        this.kind = kind;
    }

    @Override
    public final Object collect(ValueCollector flowCollector, Completion completion) {
        Object unit = UnitValue.INSTANCE;
        int i = this.kind;
        ValueFlow flow = this.upstream;
        switch (i) {
            case 0: {
                Object obj = flow.collect(new TrashMapper(flowCollector, 0), completion);
                // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result
                // completes with Unit.
                return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : unit;
            }
            default: {
                Object obj = flow.collect(new TrashMapper(flowCollector, 1), completion);
                return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : unit;
            }
        }
    }
}
