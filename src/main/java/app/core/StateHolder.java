package app.core;

/**
 * What a screen fragment hands out through HasStateHolder: the holder of its transition state
 * (an ObserverRegistry built by ObserverRegistry.transitionHolder).
 */
public interface StateHolder {
}
