/*
 * Random source whose nextInt hands every call to RandomBase.IMPLEMENTATION; the constructor's int
 * is ignored.
 */
package random;

import java.io.Serializable;

/**
 * Forwards to {@link RandomBase#IMPLEMENTATION}.
 */
public final class DefaultRandomSource extends RandomBase implements Serializable {
    public DefaultRandomSource(int i) {}

    @Override public int nextInt(int until) {
        return RandomBase.IMPLEMENTATION.nextInt(until);
    }
}
