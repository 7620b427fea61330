/*
 * Continuation state for FullscreenAdManager.showAdsRepeatedly. It holds three int steps, the
 * manager and the last result, and each resume re-enters showAdsRepeatedly.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadState extends ContinuationImpl {
    public int stepA;
    public int stepB;
    public int stepC;
    public Object result;
    public int labelBits;
    public FullscreenAdManager stage;
    public final FullscreenAdManager owner;

    public LoadState(FullscreenAdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        // On re-entry, zeros are passed for both int arguments and this object serves as the
        // continuation.
        return FullscreenAdManager.showAdsRepeatedly(owner, 0, 0, this);
    }
}
