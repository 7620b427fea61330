package app.langdialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * A preference's default as a function of its key: the key is checked and the wrapped supplier
 * gives the value (kind 5, the recognition language's default).
 */
public final class KeyedDefaultProvider extends Lambda implements Function1 {
    public final int kind;
    public final Function0 supplier;

    public KeyedDefaultProvider(int kind, Function0 supplier) {
        super(1);
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object key) {
        Intrinsics.checkNotNullParameter((String) key, "it");
        return this.supplier.invoke();
    }
}
