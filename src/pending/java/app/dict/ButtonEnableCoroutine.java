package app.dict;

import android.widget.Button;

import app.base.UnitValue;
import app.continuation.ResumeHandle;
import app.core.SuspendingBlock;
import app.coroutines.intrinsics.CoroutineState;
import app.functions.TwoArgFunction;
import app.util.Coroutines;

/**
 * Sets the button's enabled state from each boolean the flow emits.
 */
public final class ButtonEnableCoroutine extends SuspendingBlock implements TwoArgFunction {
    public Object value;
    public final Button button;

    public ButtonEnableCoroutine(ResumeHandle continuation, Button button) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets a fresh instance that runs at once and never suspends.
        ButtonEnableCoroutine continuation = (ButtonEnableCoroutine) create(obj, (ResumeHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        ButtonEnableCoroutine continuation2 = new ButtonEnableCoroutine(continuation, this.button);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The value must be a Boolean; null fails on unboxing.
        boolean it = (Boolean) this.value;
        this.button.setEnabled(it);
        return UnitValue.INSTANCE;
    }
}
