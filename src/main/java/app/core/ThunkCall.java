/*
 * Zero-argument thunk that defers calling function with the stored argument until it is invoked,
 * and returns that call's result. Every kind, 0, 1, 2 or any other, takes the same path, so kind
 * has no effect on the outcome.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThunkCall extends Lambda
        implements Function0 {

    public final int kind;
    public final Function1 function;
    public final String argument;


    public ThunkCall(Function1	function,
              String			argument,
              int kind) {
        super(0);
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return function.invoke(argument);
            case 1:
                return function.invoke(argument);
            case 2:
                return function.invoke(argument);
            default:
                return function.invoke(argument);
        }
    }
}
