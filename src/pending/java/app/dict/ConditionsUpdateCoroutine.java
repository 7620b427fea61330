package app.dict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.base.UnitValue;
import app.collections.EntryList;
import app.collections.IterableUtils;
import app.continuation.ResumeHandle;
import app.core.SuspendingBlock;
import app.coroutines.intrinsics.CoroutineState;
import app.delegates.ItemsAdapter;
import app.functions.TwoArgFunction;
import app.iter.EntryIterator;
import app.langdialog.MatchMode;
import app.support.RuntimeSupport;
import app.util.Coroutines;

/**
 * Rebuilds the condition checkbox list from the set of selected match modes.
 */
public final class ConditionsUpdateCoroutine extends SuspendingBlock implements TwoArgFunction {
    public Object value;
    public final androidx.emoji2.text.t fields;

    public ConditionsUpdateCoroutine(ResumeHandle continuation, androidx.emoji2.text.t fields) {
        super(2, continuation);
        this.fields = fields;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionsUpdateCoroutine continuation = (ConditionsUpdateCoroutine) create(obj, (ResumeHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        ConditionsUpdateCoroutine continuation2 = new ConditionsUpdateCoroutine(continuation, fields);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Set set = (Set) this.value;
        androidx.emoji2.text.t fieldsSetter = this.fields;
        RuntimeSupport.checkParam(set, "conditions");
        ItemsAdapter itemsAdapter = (ItemsAdapter) fieldsSetter.A;
        EntryList modes = MatchModeEntries.MATCH_MODES;
        // One row per entry in MATCH_MODES, in entry order, checked when the set holds it. Entries
        // A, B, C with set {C} give A off, B off, C on. Set members missing from the entries are
        // dropped.
        ArrayList arrayList = new ArrayList<>(IterableUtils.sizeOrDefault(modes, 10));
        Iterator iterator = modes.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            MatchMode mode = (MatchMode) entryIterator.next();
            arrayList.add(new CondItem(mode, set.contains(mode)));
        }
        // The whole list is replaced on every emission.
        itemsAdapter.setItems(arrayList);
        return UnitValue.INSTANCE;
    }
}
