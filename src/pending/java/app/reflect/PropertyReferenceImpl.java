/*
 * The base for property references. It decodes the flags, lazily resolves and caches the reflected
 * property, and defines equality, hashing and text on top of that.
 */
package app.reflect;

import app.reflect.model.ReflectedCallable;
import app.reflect.model.ReflectedProperty;
import app.util.KotlinHelpers;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import com.google.android.gms.internal.measurement.d2_2;

public abstract class PropertyReferenceImpl extends CallableReference implements ReflectedProperty {
    public final boolean isSynthetic;

    public PropertyReferenceImpl(Object obj, Class cls, String str, String str2, int i) {
        // Bit 0 sets top-level and bit 1 sets synthetic. For example, 3 sets both and 2 sets only
        // synthetic.
        super(obj, cls, str, str2, (i & 1) == 1);
        boolean z = true;
        this.isSynthetic = (i & 2) != 2 ? false : z;
    }

    // Synthetic references never resolve; others compute and cache the reflected callable.
    public final ReflectedCallable getComputedReflected() {
        ReflectedCallable computedReflected;
        if (this.isSynthetic) {
            computedReflected = this;
        } else {
            computedReflected = this.reflected;
            if (computedReflected == null) {
                computedReflected = computeReflected();
                this.reflected = computedReflected;
            }
        }
        return computedReflected;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceImpl) {
            PropertyReferenceImpl propertyReferenceImpl = (PropertyReferenceImpl) obj;
            return getKotlinClass().equals(propertyReferenceImpl.getKotlinClass()) && this.name.equals(propertyReferenceImpl.name) && this.signature.equals(propertyReferenceImpl.signature) && KotlinHelpers.areEqual(this.boundReceiver, propertyReferenceImpl.boundReceiver);
        }
        // A foreign property object is compared against this reference's resolved form.
        if (obj instanceof ReflectedProperty) {
            return obj.equals(getComputedReflected());
        }
        return false;
    }

    public final int hashCode() {
        return this.signature.hashCode() + d2_2.e(this.name, getKotlinClass().hashCode() * 31, 31);
    }

    public final String toString() {
        ReflectedCallable computedReflected = getComputedReflected();
        // A resolved form other than this one supplies the text; otherwise the fallback names the
        // property.
        if (computedReflected != this) {
            return computedReflected.toString();
        }
        return new StringBuilder("property ").append(this.name).append(" (Kotlin reflection is not available)").toString();
    }

    /**
     * Synthetic references always throw here. Others throw KotlinReflectionNotSupportedError when
     * resolution yields only this object.
     */
    public final ReflectedProperty getReflected() {
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        ReflectedCallable computedReflected = getComputedReflected();
        if (computedReflected != this) {
            return (ReflectedProperty) computedReflected;
        }
        throw new KotlinReflectionNotSupportedError();
    }
}
