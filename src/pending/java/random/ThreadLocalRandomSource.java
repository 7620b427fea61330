/*
 * Random source whose getRandom returns whatever randomHolder.get() yields, checked to be non-null
 * and cast to Random; RandomSource.nextInt draws from it.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import support.KindedThreadLocal;

public final class ThreadLocalRandomSource extends RandomSource {
    public final KindedThreadLocal randomHolder =
            new KindedThreadLocal(8);

    @Override
    public Random getRandom() {
        Object value = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
