/*
 * Kotlin function type whose single invoke takes two Object arguments.
 */
package app.functions;

public interface TwoArgFunction extends kotlin.Function {
    Object invoke(Object arg1, Object arg2);
}
