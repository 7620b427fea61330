package app.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

/**
 * Callback of a float slider (SliderItem) over int positions: the slider value is rounded to the
 * nearest int and handed to the wrapped function. Kind 4 is the label formatter (returns the
 * label), kind 3 the change callback.
 */
public final class TypedFunction extends Lambda implements Function1 {
    public final int kind;
    public final Function1 function;

    public TypedFunction(int kind, Function1 function) {
        super(1);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        return this.function.invoke(MathKt.roundToInt(((Number) value).floatValue()));
    }
}
