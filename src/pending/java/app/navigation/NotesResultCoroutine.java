package app.navigation;

import app.adapter.NotesResult;
import coroutines.bridge.DragHelperCallback;

/**
 * Receives each NotesResult and passes it to the snackbar helper along with the presenter's
 * lifecycle owner.
 */
public final class NotesResultCoroutine extends q7.h_2 implements v7.o_2 {

    public final NotesPresenter presenter;
    public Object result;

    public NotesResultCoroutine(o7.d_2 completion, NotesPresenter presenter) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Object m(Object notesResult, Object completion) {
        NotesResultCoroutine coroutine = (NotesResultCoroutine) s((NotesResult) notesResult, (o7.d_2) completion);
        l7.t unit = l7.t.a;
        // The body never suspends, so m always returns unit after running it.
        coroutine.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object value, o7.d_2 completion) {
        // A fresh instance per value keeps result separate between emissions.
        NotesResultCoroutine coroutine = new NotesResultCoroutine(completion, this.presenter);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object w(Object $result) {
        p7.a_2 coroutineState = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1($result);

        NotesResult notesResult = (NotesResult) this.result;
        NotesPresenter presenter = this.presenter;

        n5.c_2.r(notesResult, "notesResult");
        DragHelperCallback.postResult(presenter.snackbarHelper, notesResult, presenter.lifecycleOwner, 300L);

        return l7.t.a;
    }
}
