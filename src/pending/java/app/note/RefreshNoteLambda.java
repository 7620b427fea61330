package app.note;

/**
 * Coroutine body that ignores its Unit parameter. It calls C1 on the fragment each time it runs,
 * without suspending.
 */
public final class RefreshNoteLambda extends q7.h_2 implements v7.o_2 {

    public final NoteFragment fragment;

    public RefreshNoteLambda(o7.d_2 completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        RefreshNoteLambda create = (RefreshNoteLambda) s((l7.t) obj, (o7.d_2) obj2);
        l7.t unit = l7.t.a;
        create.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 completion) {
        return new RefreshNoteLambda(completion, fragment);
    }

    @Override
    public final Object w(Object result) {
        p7.a_2 coroutineState = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(result);
        h4.a_2.C1(fragment);
        return l7.t.a;
    }
}
