/*
 * Kotlin function type whose single invoke takes four Object arguments.
 */
package app.functions;

public interface FourArgFunction extends kotlin.Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
