/*
 * Marker interface: a LifecycleOwner type that adds no members of its own.
 */
package androidx.activity;

public interface c0_2 extends androidx.lifecycle.LifecycleOwner {
}
