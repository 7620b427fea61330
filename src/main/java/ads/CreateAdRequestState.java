/*
 * Continuation state for AdManager.createAdRequest. Two request builders, the manager and a result
 * are kept across suspension, and each resume calls back into createAdRequest.
 */
package ads;

import com.google.android.gms.ads.AdRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateAdRequestState extends ContinuationImpl {
    public AdRequest.Builder first;
    public AdRequest.Builder second;
    public Object result;
    public int labelBits;
    public AdManager stage;
    public final AdManager owner;

    public CreateAdRequestState(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit is set before re-entry so that the callee can tell a resume from a first
        // call.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.createAdRequest(this);
    }
}
