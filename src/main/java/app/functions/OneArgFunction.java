/*
 * Kotlin function type whose single invoke takes one Object.
 */
package app.functions;

public interface OneArgFunction extends kotlin.Function {
    Object invoke(Object arg);
}
