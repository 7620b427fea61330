package app.langdialog;

import app.welbetor.ItemResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The note screen's combine steps over the recognition state, by kind:
 * 0: (standard workflow shown, continuous recognition status) gives whether dictation is active;
 * 1: (language bar state, the open note's trashed flag) gives the bar state, or null (bar hidden)
 * while the note is trashed or not loaded yet.
 */
public final class LangPicker extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public LangPicker(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        LangPicker picker = new LangPicker(kind, (Continuation) continuation);
        picker.first = first;
        picker.second = second;
        return picker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            boolean workflowShown = Boolean.TRUE.equals(first);
            ItemResult status = (ItemResult) second;
            return workflowShown || status != null;
        }
        return Boolean.FALSE.equals(second) ? first : null;
    }
}
