package app.reflect;

import kotlin.jvm.internal.CallableReference;

public abstract class AdaptedReference extends PropertyReferenceImpl {
    public AdaptedReference(Class cls, String str, String str2, int i) {
        // NO_RECEIVER is the bound receiver, and the int carries the top-level and synthetic flag bits.
        super(CallableReference.NO_RECEIVER, cls, str, str2, i);
    }
}
