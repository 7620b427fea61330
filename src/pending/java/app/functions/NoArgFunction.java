package app.functions;

/**
 * Function type that takes no arguments and returns one result.
 */
public interface NoArgFunction extends l7.c_2 {
    Object invoke();
}
