package app.functions;

/**
 * Type that extends l7.c_2 and declares no method of its own.
 */
public interface Marker extends l7.c_2 {
}
