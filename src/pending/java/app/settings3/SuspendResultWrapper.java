/*
 * Continuation wrapped around a suspending call of SettingsSuspender. When resumed, it keeps the
 * result, flags labelBits and calls delegate.resume again with null and itself.
 */
package app.settings3;

import app.settings2.SettingsSuspender;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final SettingsSuspender delegate;

    public SuspendResultWrapper(SettingsSuspender delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a labelBits of 1 becomes
        // 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
