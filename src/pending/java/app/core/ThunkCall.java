package app.core;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.reflect.LambdaBase;

public final class ThunkCall extends LambdaBase
        implements NoArgFunction {

    public final int kind;
    public final OneArgFunction function;
    public final String argument;


    public ThunkCall(OneArgFunction	function,
              String			argument,
              int kind) {
        super(0);
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Every kind, known or not, calls function with argument, so kind never changes the
        // result.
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
