/*
 * The base for lambdas: it keeps a fixed arity and builds toString through
 * ReflectionFactory.renderLambdaToString.
 */
package app.reflect;

import app.util.KotlinHelpers;

import java.io.Serializable;

public abstract class LambdaBase implements FunctionWithArity, Serializable {
    public final int arity;

    public LambdaBase(int i) {
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        String str = ReflectionFactory.renderLambdaToString(this);
        KotlinHelpers.checkNotNullExpressionValue(str, "renderLambdaToString(...)");
        return str;
    }
}
