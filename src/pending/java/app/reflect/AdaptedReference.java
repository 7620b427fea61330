package app.reflect;

import com.google.android.gms.internal.ads.kz0;

public abstract class AdaptedReference extends PropertyReferenceImpl {
    public AdaptedReference(Class cls, String str, String str2, int i) {
        // kz0.w is the bound receiver, and the int carries the top-level and synthetic flag bits.
        super(kz0.w, cls, str, str2, i);
    }
}
