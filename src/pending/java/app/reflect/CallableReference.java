/*
 * The base for callable references. It holds the bound receiver, owner class, name, signature and
 * a top-level flag, and caches the reflected form in a transient field.
 */
package app.reflect;

import app.reflect.model.ReflectedCallable;

import java.io.Serializable;

public abstract class CallableReference implements ReflectedCallable, Serializable {

    public final Object boundReceiver;
    public final String name;
    public final Class owner;
    /**
     * Marked transient, so a deserialized reference starts with no cached value and must compute
     * it again.
     */
    public transient ReflectedCallable reflected;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.boundReceiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable computeReflected();

    /**
     * Returns null when the owner is null. A top-level owner gets a KClassImpl wrapper; any other
     * owner goes through Reflection.createKotlinClass.
     */
    public final DeclarationContainer getKotlinClass() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            // Touching the factory runs Reflection's static initializer before the wrapper is
            // built.
            Reflection.factory.getClass();
            return new KClassImpl(cls);
        }
        return Reflection.createKotlinClass(cls);
    }
}
