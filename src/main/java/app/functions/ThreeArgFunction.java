/*
 * Kotlin function type whose single invoke takes three Object arguments.
 */
package app.functions;

public interface ThreeArgFunction extends kotlin.Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
