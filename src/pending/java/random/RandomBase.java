package random;

import app.random.ThreadLocalRandomProvider;

import platform.SdkVersion;

/**
 * Base of the random sources. {@link #IMPLEMENTATION} is picked from the platform version:
 * no known version or 34 and above use {@link ThreadLocalRandomProvider}, older ones
 * {@link ThreadLocalRandomSource}.
 */
public abstract class RandomBase {

    /**
     * Returns a next pseudorandom, uniformly distributed int value from
     * this random source.
     */
    abstract public int nextInt(int until);

    /**
     * DEFAULT is built before IMPLEMENTATION is set. This works because DefaultRandomSource reads
     * IMPLEMENTATION only when nextInt is called, not in its constructor.
     */
    public final static DefaultRandomSource DEFAULT =
            new DefaultRandomSource(0);

    public final static RandomSource IMPLEMENTATION;

    static {
        Integer sdkVersion = SdkVersion.value;
        IMPLEMENTATION = (sdkVersion == null || sdkVersion >= 34) ?
                new ThreadLocalRandomProvider() : new ThreadLocalRandomSource();
    }
}
