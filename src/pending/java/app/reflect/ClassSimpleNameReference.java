/*
 * A property reference to classSimpleName, bound to one receiver and flagged top-level.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import app.naming.SimpleNameReference;
import app.reflect.model.ReflectedCallable;
import app.util.Guards;

public abstract class ClassSimpleNameReference extends PropertyReferenceImpl implements Function0 {
    public ClassSimpleNameReference(Object obj) {
        // Flag value 1 sets only the top-level bit in PropertyReferenceImpl.
        super(obj, Guards.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // Because it returns itself, getReflected throws KotlinReflectionNotSupportedError for
        // this reference.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        // Requires the concrete subclass to be a SimpleNameReference; otherwise the cast throws
        // ClassCastException.
        return ((SimpleNameReference) this).boundReceiver.getClass().getSimpleName();
    }
}
