package app.scoping;

import app.provider.Provider;

/**
 * Provider that {@link ScopedProvider} wraps.
 */
public interface ScopedSource extends Provider {}
