/*
 * A single-step coroutine body that sets the button's enabled state from each Boolean it receives.
 * invoke stores the value through create and runs invokeSuspend on the new instance without
 * suspending.
 */
package app.dict;

import android.widget.Button;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ButtonEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Boolean handed to create. It is unboxed in invokeSuspend, so null would throw a
     * NullPointerException.
     */
    public Object value;
    public final Button button;

    public ButtonEnableCoroutine(Continuation continuation, Button button) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonEnableCoroutine continuation = (ButtonEnableCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ButtonEnableCoroutine continuation2 = new ButtonEnableCoroutine(continuation, this.button);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        boolean it = (Boolean) this.value;
        this.button.setEnabled(it);
        return Unit.INSTANCE;
    }
}
