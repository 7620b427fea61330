package app.core;

/** Provides a StateHolder. */
public interface HasStateHolder {
	StateHolder getStateHolder();
}
