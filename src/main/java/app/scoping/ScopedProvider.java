package app.scoping;

import javax.inject.Provider;

/**
 * Calls its delegate once and returns the cached result from then on.
 */
public final class ScopedProvider implements Provider {
    /**
     * Sentinel that no delegate can return, so a null result still counts as cached and the
     * delegate is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    // Set to null once the value has been obtained, so the delegate can be GCed.
    public volatile Provider delegate;

    public ScopedProvider(ScopedSource delegate) {
        this.delegate = delegate;
    }

    public static Provider wrapProvider(ScopedSource source) {
        // Check if we are already memoizing to ensure idempotency.
        if ((Object) source instanceof ScopedProvider) {
            return source;
        }
        return new ScopedProvider(source);
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Double-checked locking: the unlocked volatile read is the fast path, and the second read
        // under the lock catches a value another thread stored in the meantime.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    // A recursive call may already have stored a value; it has to be the same one.
                    Object currentInstance = instance;
                    boolean currentInitialized = currentInstance != UNINITIALIZED;
                    if (currentInitialized
                            && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning"
                                + " different results: " + currentInstance + " & " + result
                                + ". This is likely due to a circular dependency.");
                    }

                    // The value is stored before the delegate is cleared. Any thread that still
                    // sees UNINITIALIZED rereads under the lock, so it never calls the null
                    // delegate.
                    instance = result;
                    // Null out the reference to the provider. We are never going to need it again, so we ensure it can be
                    // GCed.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
