package app.dict;

import android.widget.EditText;

import app.base.UnitValue;
import app.base.ValuePair;
import app.continuation.ResumeHandle;
import app.core.SuspendingBlock;
import app.coroutines.intrinsics.CoroutineState;
import app.functions.TwoArgFunction;
import app.support.RuntimeSupport;
import app.text.split.StringUtils;
import app.util.Coroutines;

/**
 * Copies a (target, replacement) pair from the flow into the dialog's two text inputs.
 */
public final class ApplyReplacementCoroutine extends SuspendingBlock implements TwoArgFunction {
    public Object value;
    public final androidx.emoji2.text.t fields;

    public ApplyReplacementCoroutine(ResumeHandle continuation, androidx.emoji2.text.t fields) {
        super(2, continuation);
        this.fields = fields;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets a fresh instance bound to it and runs at once. The body never suspends.
        ApplyReplacementCoroutine continuation =
                (ApplyReplacementCoroutine) create(obj, (ResumeHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        ApplyReplacementCoroutine continuation2 =
                new ApplyReplacementCoroutine(continuation, fields);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        ValuePair pair = (ValuePair) this.value;
        String target = (String) pair.first;
        String replacement = (String) pair.second;
        androidx.emoji2.text.t fields = this.fields;
        RuntimeSupport.checkParam(target, "target");
        RuntimeSupport.checkParam(replacement, "replacement");
        // Suppress change listeners while the inputs are being filled in
        fields.w = false;
        EditText targetInput = (EditText) fields.y;
        // A field is rewritten only when its text differs, so a value that merely echoes what is
        // already shown leaves the field alone.
        if (!StringUtils.contentEquals(targetInput.getText(), target)) {
            Coroutines.replaceText(targetInput, target);
        }
        if (!StringUtils.contentEquals(((EditText) fields.z).getText(), replacement)) {
            EditText replacementInput = (EditText) fields.z;
            RuntimeSupport.checkValue(replacementInput, "replacementInput");
            Coroutines.replaceText(replacementInput, replacement);
        }
        // Listeners come back on only after both fields are filled, so they never see one field
        // updated and the other stale.
        fields.w = true;
        return UnitValue.INSTANCE;
    }
}
