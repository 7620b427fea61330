/*
 * Single-method interface that supplies an untyped value on demand through get.
 */
package app.core;

public interface ValueProvider {
    Object get();
}
