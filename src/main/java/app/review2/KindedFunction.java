package app.review2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The default thunk of a SharedPreferences property (PrefsDelegates): given the key, it returns the
 * default from the wrapped supplier. Kind 2 wraps a boolean default, 3 an int, 4 a long, 5 the
 * recognition language.
 */
public final class KindedFunction extends Lambda implements Function1 {
    public final int kind;
    public final Function0 supplier;

    public KindedFunction(int kind, Function0 supplier) {
        super(1);
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object key) {
        switch (this.kind) {
            case 2:
                return this.supplier.invoke();
            case 3:
                return this.supplier.invoke();
            default:
                return this.supplier.invoke();
        }
    }
}
