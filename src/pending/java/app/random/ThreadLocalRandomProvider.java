/*
 * Supplies each calling thread its own ThreadLocalRandom through the RandomSource contract.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomSource {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // Fails fast with this label if the platform call returned null.
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
