/*
 * Kotlin function type whose single invoke takes no arguments.
 */
package app.functions;

public interface NoArgFunction extends kotlin.Function {
    Object invoke();
}
