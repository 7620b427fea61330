/*
 * Turns a set of selected match modes into one CondItem row per mode and hands those rows to the
 * list adapter. invoke stores the set through create and runs invokeSuspend at once on the new
 * instance. Every mode in MatchModeEntries.MATCH_MODES gets a row whether it is selected or not,
 * so the list always shows the full set of modes.
 */
package app.dict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.collections.IterableUtils;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.langdialog.MatchMode;
import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.enums.EnumEntries;

public final class ConditionsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final androidx.emoji2.text.t fields;

    public ConditionsUpdateCoroutine(Continuation continuation, androidx.emoji2.text.t fields) {
        super(2, continuation);
        this.fields = fields;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionsUpdateCoroutine continuation = (ConditionsUpdateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConditionsUpdateCoroutine continuation2 = new ConditionsUpdateCoroutine(continuation, fields);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Set set = (Set) this.value;
        androidx.emoji2.text.t fieldsSetter = this.fields;
        Intrinsics.checkNotNullParameter(set, "conditions");
        // The adapter that receives the rebuilt rows. Passing it a new list lets its differ work
        // out what changed.
        AsyncListDifferDelegationAdapter itemsAdapter = fieldsSetter.A;
        EnumEntries modes = MatchModeEntries.MATCH_MODES;
        ArrayList arrayList = new ArrayList<>(IterableUtils.sizeOrDefault(modes, 10));
        Iterator iterator = modes.iterator();
        // Rows follow the order of MATCH_MODES, not the set's order. For example, modes [A, B, C]
        // with the set {B} give [(A, false), (B, true), (C, false)].
        while (true) {
            Iterator entryIterator = (Iterator) iterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            MatchMode mode = (MatchMode) entryIterator.next();
            arrayList.add(new CondItem(mode, set.contains(mode)));
        }
        // The list is replaced as a whole on every emission. An empty set still yields one
        // unchecked row per mode.
        itemsAdapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
