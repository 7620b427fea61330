package random;

import java.util.Random;

/**
 * Source of random data backed by a {@link Random}.
 *
 * @see RandomBase
 */
public abstract class RandomSource extends RandomBase {
    /** Random bits source */
    public abstract Random getRandom();

    /** Returns an int value uniformly distributed between zero (inclusive) and until (exclusive). */
    @Override
    public final int nextInt(int until) {
        // until must be positive, or Random.nextInt throws IllegalArgumentException. The Random is
        // fetched anew on every call.
        return getRandom().nextInt(until);
    }
}
