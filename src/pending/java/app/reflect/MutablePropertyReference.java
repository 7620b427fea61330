/*
 * A mutable property reference with flags 0, so it is neither top-level nor synthetic. It reflects
 * to itself.
 */
package app.reflect;

import app.reflect.model.ReflectedCallable;
import app.reflect.model.ReflectedMutableProperty1;

public final class MutablePropertyReference extends AdaptedReference implements ReflectedMutableProperty1 {
    public MutablePropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        // This always throws: getReflected finds that computeReflected returned this object and
        // throws KotlinReflectionNotSupportedError before the cast is reached.
        rejectCall();
        throw null;
    }

    @Override
    public final void rejectCall() {
        ((MutablePropertyReference) (ReflectedMutableProperty1) getReflected()).rejectCall();
    }
}
