/*
 * Merges three upstream values, the notes list, the selected set and a count, into one
 * TrashNotesModelState. It is shaped as a four-argument suspend lambda whose last argument is the
 * continuation. Each call builds a fresh instance to hold the three inputs, so calls never share
 * fields, and the result is produced at once without suspending.
 */
package app.trash;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import util.Coroutines;

public final class TrashListCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Set selected;
    public int count;
    public List notes;

    public TrashListCombiner(Continuation completion) {
        super(4, completion);
    }

    @Override
    public final Object invoke(Object list, Object set, Object countValue, Object completion) {
        List notesList = (List) list;
        Set selectedSet = (Set) set;
        // The count arrives boxed. Any Number is accepted and narrowed to int, so a Long of 3
        // becomes 3.
        int intValue = ((Number) countValue).intValue();
        TrashListCombiner combiner = new TrashListCombiner((Continuation) completion);
        combiner.notes = notesList;
        combiner.selected = selectedSet;
        combiner.count = intValue;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown here instead of building a state.
        Coroutines.throwOnFailure(result);
        List notesList = notes;
        Set selectedSet = selected;
        int total = count;
        return new TrashNotesModelState(notesList, selectedSet, total);
    }
}
