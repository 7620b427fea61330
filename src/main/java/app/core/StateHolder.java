package app.core;

/**
 * What a screen fragment hands out through HasStateHolder: the holder of its transition state
 * (an ObserverRegistry built by h4.a_2.c1).
 */
public interface StateHolder {
}
