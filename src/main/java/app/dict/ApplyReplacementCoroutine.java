/*
 * A single-step coroutine body that copies a (target, replacement) pair into the two text inputs
 * reached through fields. invoke builds a fresh instance with create, which stores the pair in
 * value, and then runs invokeSuspend at once. The body never suspends. The fields.w flag is
 * cleared before either input is written and set again after both are written.
 */
package app.dict;

import android.widget.EditText;

import app.text.split.StringUtils;
import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class ApplyReplacementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair passed to create. invokeSuspend casts it back to Pair<String, String>, so any
     * other type fails with a ClassCastException.
     */
    public Object value;
    public final androidx.emoji2.text.t fields;

    public ApplyReplacementCoroutine(Continuation continuation, androidx.emoji2.text.t fields) {
        super(2, continuation);
        this.fields = fields;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so a value left over from an earlier pair is never
        // reused. The return is always Unit.
        ApplyReplacementCoroutine continuation =
                (ApplyReplacementCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyReplacementCoroutine continuation2 =
                new ApplyReplacementCoroutine(continuation, fields);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        // The first element is the target and the second is the replacement. A null in either one
        // fails the checkNotNullParameter calls below.
        Pair pair = (Pair) this.value;
        String target = (String) pair.getFirst();
        String replacement = (String) pair.getSecond();
        androidx.emoji2.text.t fields = this.fields;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Suppress change listeners while the inputs are being filled in
        fields.w = false;
        EditText targetInput = (EditText) fields.y;
        // An input is written only when its text differs from the incoming string. Input that
        // already matches is left untouched.
        if (!StringUtils.contentEquals(targetInput.getText(), target)) {
            Coroutines.replaceText(targetInput, target);
        }
        // Same check for the replacement input. Each field is compared and written on its own, so
        // one can change while the other stays as it is.
        if (!StringUtils.contentEquals(((EditText) fields.z).getText(), replacement)) {
            EditText replacementInput = (EditText) fields.z;
            Intrinsics.checkNotNullExpressionValue(replacementInput, "replacementInput");
            Coroutines.replaceText(replacementInput, replacement);
        }
        // Set back only after both inputs match the pair.
        fields.w = true;
        return Unit.INSTANCE;
    }
}
