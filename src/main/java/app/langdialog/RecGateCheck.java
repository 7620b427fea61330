/*
 * Two small suspend blocks with three arguments, chosen by kind, that merge a boolean with one
 * other value and finish without suspending. Kind 0 reports whether either a boolean is set or an
 * ItemResult exists. Kind 1 passes a LanguageFallback through unless the boolean is set, in which
 * case it yields null.
 */
package app.langdialog;

import app.welbetor.ItemResult;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument block selected by kind. Each invoke call builds a fresh instance, stores its
 * arguments, and runs invokeSuspend at once.
 */
public final class RecGateCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * Filled by invoke on the fresh instance just before invokeSuspend reads it.
     */
    public boolean flag;
    public Object value;

    public RecGateCheck(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                boolean flag = ((Boolean) obj).booleanValue();
                ItemResult v = (ItemResult) obj2;
                Continuation completion = (Continuation) obj3;
                // The instance receiving invoke serves only as a template: only its kind is
                // carried over to the new one.
                RecGateCheck j = new RecGateCheck(0, completion);
                j.flag = flag;
                j.value = v;
                Unit result = Unit.INSTANCE;
                return j.invokeSuspend(result);
            default:
                // Argument order differs from kind 0: the value comes first and the boolean
                // second.
                LanguageFallback v2 = (LanguageFallback) obj;
                boolean flag2 = ((Boolean) obj2).booleanValue();
                Continuation completion2 = (Continuation) obj3;
                RecGateCheck j2 = new RecGateCheck(1, completion2);
                j2.value = v2;
                j2.flag = flag2;
                Unit result2 = Unit.INSTANCE;
                return j2.invokeSuspend(result2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                // Rethrows if the resume value is a failure; invoke always passes Unit, so this
                // does not throw there.
                ResultKt.throwOnFailure(obj);
                boolean flag = this.flag == true;
                ItemResult v = (ItemResult) this.value;
                // For example, flag false with v null gives false, flag false with any v gives
                // true, and flag true gives true whatever v is.
                boolean hasResults = !flag ? v != null : true;
                return hasResults;
            default:
                ResultKt.throwOnFailure(obj);
                LanguageFallback v2 = (LanguageFallback) this.value;
                boolean rec = this.flag;
                // For example, flag true yields null even when a fallback exists; flag false
                // returns v2 unchanged, including null.
                return rec ? null : v2;
        }
    }
}
