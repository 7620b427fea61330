/*
 * Provider that builds one object from five other providers, with kind choosing the class built
 * and how the five values are used. Each get reads the providers again and constructs a new
 * object, so nothing is cached here. Kinds 0 and 1 call get on all five providers in order. Every
 * other kind reads only the first four and passes the fifth provider itself to the constructor,
 * unread.
 */
package app.providers;

import java.util.concurrent.Executor;

import app.providers.o_2;

public final class ServiceFactory implements x2.b_2 {

    public final int kind;
    public final k7.a_2 firstProvider;
    public final k7.a_2 secondProvider;
    public final k7.a_2 thirdProvider;
    public final k7.a_2 fourthProvider;
    public final k7.a_2 fifthProvider;

    /**
     * thirdProvider arrives as x2.b_2 and is stored in a k7.a_2 field, so x2.b_2 must be a subtype
     * of k7.a_2.
     */
    public ServiceFactory(k7.a_2 firstProvider, k7.a_2 secondProvider, x2.b_2 thirdProvider, k7.a_2 fourthProvider, k7.a_2 fifthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        Object result;
        int k = this.kind;
        k7.a_2 fifth = this.fifthProvider;
        k7.a_2 fourth = this.fourthProvider;
        k7.a_2 third = this.thirdProvider;
        k7.a_2 second = this.secondProvider;
        k7.a_2 first = this.firstProvider;
        // Values other than 0 and 1, negative ones included, take the default branch.
        switch (k) {
            case 0:
                d3.a_2 holderMy = (d3.a_2) first.get();
                d3.a_2 holderSystem = (d3.a_2) second.get();
                z2.d_2 settings = (z2.d_2) third.get();
                a3.j_2 actionSource = (a3.j_2) fourth.get();
                a3.k_2 actionSubject = (a3.k_2) fifth.get();
                result = new o_2(holderMy, holderSystem, settings, actionSource, actionSubject);
                break;
            case 1:
                Executor executor = (Executor) first.get();
                w2.g_2 logger = (w2.g_2) second.get();
                a3.l_2 actionHandler = (a3.l_2) third.get();
                b3.d_2 observerFactory = (b3.d_2) fourth.get();
                c3.c_2 registry = (c3.c_2) fifth.get();
                result = new z2.c_2(executor, logger, actionHandler, observerFactory, registry);
                break;
            default:
                d3.a_2 holderMainThread = (d3.a_2) first.get();
                d3.a_2 holderComputation = (d3.a_2) second.get();
                // These two values stay untyped until the constructor call, where the casts can
                // throw ClassCastException.
                Object mainThread = third.get();
                Object computation = fourth.get();
                k7.a_2 io = this.fifthProvider;
                result = new b3.k_2(holderMainThread, holderComputation, (b3.a_2) mainThread, (b3.n_2) computation, io);
                break;
        }
        return result;
    }
}
