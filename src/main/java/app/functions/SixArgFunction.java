/*
 * Kotlin function type whose single invoke takes six Object arguments.
 */
package app.functions;

public interface SixArgFunction extends kotlin.Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
