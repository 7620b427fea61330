package app.functions;

/**
 * Function type that takes two arguments and returns one result.
 */
public interface TwoArgFunction extends l7.c_2 {
    Object invoke(Object arg1, Object arg2);
}
