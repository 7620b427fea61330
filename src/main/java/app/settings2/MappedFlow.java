/*
 * Adapts an upstream Flow by wrapping each downstream collector before collecting the source, and
 * the variant fixed at construction picks the wrapper and its mode. collect hands the caller's
 * continuation straight to source.collect, so this flow suspends, resumes and fails just when the
 * source does. It returns Unit once the source finishes without suspending.
 */
package app.settings2;

import app.coroutine.t0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Chooses the wrapper in collect: 0 and 1 keep their number as the MappedCollector mode, 2
     * selects t0_2, 3 to 12 become mode variant - 1 (variant 5 gives mode 4), and any other value,
     * negative ones included, falls to mode 12.
     */
    public final int variant;
    public final Flow source;

    public MappedFlow(Flow source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // Unit is returned only when source.collect completed without suspending; if it suspended,
        // COROUTINE_SUSPENDED is passed up so the caller waits for its continuation to be resumed.
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Object result = source.collect(new MappedCollector(collector, 0), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = source.collect(new MappedCollector(collector, 1), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                // A fresh holder is made per collect call, so two collections of the same
                // MappedFlow never share it.
                Ref.ObjectRef holder = new Ref.ObjectRef();
                Object result = source.collect(new t0_2(collector, 1, holder), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = source.collect(new MappedCollector(collector, 2), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = source.collect(new MappedCollector(collector, 3), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                Object result = source.collect(new MappedCollector(collector, 4), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = source.collect(new MappedCollector(collector, 5), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                Object result = source.collect(new MappedCollector(collector, 6), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                Object result = source.collect(new MappedCollector(collector, 7), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 9: {
                Object result = source.collect(new MappedCollector(collector, 8), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10: {
                Object result = source.collect(new MappedCollector(collector, 9), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 11: {
                Object result = source.collect(new MappedCollector(collector, 10), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 12: {
                Object result = source.collect(new MappedCollector(collector, 11), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // Variant 12 already maps to mode 11 above, so mode 12 is reached only by values
            // outside 0 to 12.
            default: {
                Object result = source.collect(new MappedCollector(collector, 12), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
