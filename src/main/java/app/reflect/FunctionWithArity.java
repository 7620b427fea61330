/*
 * A Kotlin Function that also reports how many parameters it takes.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionWithArity extends Function {
    int getArity();
}
