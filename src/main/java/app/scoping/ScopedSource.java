package app.scoping;

import javax.inject.Provider;

/**
 * Provider that {@link ScopedProvider} wraps.
 */
public interface ScopedSource extends Provider {}
