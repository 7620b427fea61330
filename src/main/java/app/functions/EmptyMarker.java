package app.functions;

/**
 * Type that extends kotlin.Function (the shrinker's l7.c_2) and declares no method of its own.
 */
public interface EmptyMarker extends kotlin.Function {
}
