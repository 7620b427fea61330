/*
 * A function reference with no receiver, owner, name or signature. Like MutablePropertyReference,
 * it reflects to itself.
 */
package app.reflect;

import app.reflect.model.ReflectedCallable;
import app.reflect.model.ReflectedFunction;

public final class PackageFunctionReference extends AdaptedReference implements ReflectedFunction {
    protected PackageFunctionReference() {
        // With a null owner, getKotlinClass returns null for this reference.
        super(null, null, null, 0);
    }

    @Override
    public final Object invoke() {
        rejectCall();
        throw null;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final void rejectCall() {
        ((PackageFunctionReference) (ReflectedFunction) getReflected()).rejectCall();
    }
}
