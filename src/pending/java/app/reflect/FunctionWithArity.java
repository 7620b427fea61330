package app.reflect;

import app.lang.FunctionType;

/**
 * A function type that reports how many parameters it takes.
 */
public interface FunctionWithArity extends FunctionType {
    int getArity();
}
