package app.settings2;

import app.coroutine.t0_2;

/**
 * Wraps source with a collector chosen by variant: 0 and 1 keep their number, 2 uses t0_2, and
 * from 3 onward the collector variant is one lower.
 */
public final class MappedFlow implements j8.i_2 {
    public final int variant;
    public final j8.i_2 source;

    public MappedFlow(j8.i_2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object d(j8.j_2 collector, o7.d_2 completion) {
        Object unit = l7.t.a;
        switch (variant) {
            case 0: {
                Object result = source.d(new MappedCollector(collector, 0), completion);
                // The suspension marker is passed back unchanged so the caller suspends; any other
                // result is replaced with unit.
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = source.d(new MappedCollector(collector, 1), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                // A new holder per collection keeps separate collections from sharing state.
                w7.o_2 holder = new w7.o_2();
                Object result = source.d(new t0_2(collector, 1, holder), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = source.d(new MappedCollector(collector, 2), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = source.d(new MappedCollector(collector, 3), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                Object result = source.d(new MappedCollector(collector, 4), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = source.d(new MappedCollector(collector, 5), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                Object result = source.d(new MappedCollector(collector, 6), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                Object result = source.d(new MappedCollector(collector, 7), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 9: {
                Object result = source.d(new MappedCollector(collector, 8), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10: {
                Object result = source.d(new MappedCollector(collector, 9), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 11: {
                Object result = source.d(new MappedCollector(collector, 10), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 12: {
                Object result = source.d(new MappedCollector(collector, 11), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = source.d(new MappedCollector(collector, 12), completion);
                return result == p7.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
