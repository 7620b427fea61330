/*
 * Suspend lambda that receives each NotesResult and forwards it to DragHelperCallback.postResult,
 * together with the presenter's snackbar helper, its lifecycle owner and a fixed 300L argument.
 * create builds a new instance per value and stores the value in result, where invokeSuspend reads
 * it back.
 */
package app.navigation;

import app.adapter.NotesResult;
import coroutines.bridge.DragHelperCallback;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NotesResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotesPresenter presenter;
    public Object result;

    public NotesResultCoroutine(Continuation completion, NotesPresenter presenter) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object notesResult, Object completion) {
        NotesResultCoroutine coroutine = (NotesResultCoroutine) create((NotesResult) notesResult, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes inside this call and invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotesResultCoroutine coroutine = new NotesResultCoroutine(completion, this.presenter);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before anything is posted.
        ResultKt.throwOnFailure($result);

        NotesResult notesResult = (NotesResult) this.result;
        NotesPresenter presenter = this.presenter;

        // A null result fails at this check and never reaches postResult.
        Intrinsics.checkNotNullParameter(notesResult, "notesResult");
        DragHelperCallback.postResult(presenter.snackbarHelper, notesResult, presenter.lifecycleOwner, 300L);

        return Unit.INSTANCE;
    }
}
