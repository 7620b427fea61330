package app.functions;

/**
 * Function type that takes one argument and returns one result.
 */
public interface OneArgFunction extends l7.c_2 {
    Object invoke(Object arg);
}
