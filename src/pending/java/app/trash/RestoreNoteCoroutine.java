package app.trash;

import app.trash.item.TrashItem;

/**
 * Opens the trashed note it receives.
 */
public final class RestoreNoteCoroutine extends q7.h_2 implements v7.o_2 {

    public Object item;

    public final TrashFragment trashFragment;

    public RestoreNoteCoroutine(TrashFragment trashFragment, o7.d_2 continuation) {
        super(2, continuation);
        this.trashFragment = trashFragment;
    }

    @Override
    public final Object m(Object obj1, Object obj2) {
        return ((RestoreNoteCoroutine) s((TrashItem) obj1, (o7.d_2) obj2))
                .w(l7.t.a);
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 continuation) {
        RestoreNoteCoroutine coroutine = new RestoreNoteCoroutine(this.trashFragment, continuation);
        // The item is stored untyped and only cast to TrashItem when the body runs. Any other type
        // throws ClassCastException there.
        coroutine.item = obj;
        return coroutine;
    }

    @Override
    public final Object w(Object obj1) {
        p7.a_2 state = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(obj1);
        TrashItem trashItem = (TrashItem) this.item;
        int defaultMode = TrashFragment.DEFAULT_MODE;
        TrashFragment fragment = this.trashFragment;
        // The navigation host comes from the fragment's lazily created dependencies, which are
        // created on first use if they do not exist yet.
        g8.x_2.m0(((TrashDependencies) fragment.viewModelLazy.getValue()).getNavHost(), trashItem, fragment.I(), 0L);
        return l7.t.a;
    }
}
