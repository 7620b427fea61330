/*
 * Continuation state for FullscreenAdManager.showFullscreenAd. It keeps consent, the manager, the
 * activity and an int code across suspension, and each resume re-enters the method with a null
 * activity and 0.
 */
package ads;

import android.app.Activity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowActivityState extends ContinuationImpl {
    public Object consent;
    public FullscreenAdManager stage;
    public Activity activity;
    public Object result;
    public int labelBits;
    public int code;
    public final FullscreenAdManager owner;

    public ShowActivityState(FullscreenAdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.showFullscreenAd(null, 0, this);
    }
}
