/*
 * Keeps the dictionary records in the view model's dictRecords state flow. Every change here
 * builds a new list from a snapshot and commits it with compareAndSet. If another writer changed
 * the value in between, the loop rereads and rebuilds, so no change is lost. Lists held in the
 * flow are never modified in place. removeRecord also emits a restore action on scope, and running
 * that action puts the record back through insertRecord.
 */
package app.dict;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.compare.CompareUtils;
import app.langdialog.DictRecord;
import app.langdialog.LangViewModel;
import app.langdialog.LangHost;
import app.support.RangeSupport;
import kotlin.collections.CollectionsKt;
import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class RecDictStore {
    public final LangHost recHelper;
    public final StateFlow recordsFlow;
    public final MutableSharedFlow scope;

    public RecDictStore(LangHost recHelper) {
        super();
        Intrinsics.checkNotNullParameter(recHelper, "recHelper");
        this.recHelper = recHelper;
        this.recordsFlow = ((LangViewModel) recHelper).dictRecords;
        // Event flow carrying the restore actions emitted by removeRecord.
        this.scope = Coroutines.sharedFlow(0, false, 31);
    }

    /**
     * Inserts a record at a position clamped to the list. With 3 records, index 7 appends at 3 and
     * index -2 inserts at 0.
     */
    public final void insertRecord(DictRecord record, int index) {
        MutableStateFlow flow;
        ArrayList list;
        flow = ((LangViewModel) recHelper).dictRecords;
        Object current;

        do {
            current = flow.getValue();
            List currentList = (List) current;
            // Works on a copy because the current list is the published state value.
            list = ListUtils.toMutableList((Collection) currentList);
            // Clamp the index into 0..size
            IntRange range = new IntRange(0, currentList.size());
            int insertAt;
            if ((Object) range instanceof ClosedFloatingPointRange) {
                insertAt = ((Number) RangeSupport.coerceIn(index, (ClosedFloatingPointRange) (Object) range)).intValue();
            } else {
                if (range.isEmpty()) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
                }
                insertAt = index < ((Number) range.getStart()).intValue() ? ((Number) range.getStart()).intValue()
                        : index > ((Number) range.getEndInclusive()).intValue() ? ((Number) range.getEndInclusive()).intValue() : index;
            }
            // Insertion does not check for an existing record with the same id.
            list.add(insertAt, record);
        } while (!flow.compareAndSet(current, list));
    }

    /**
     * Removes every record whose id equals recordId. Before the removal, it emits a restore action
     * bound to the list as it was.
     */
    public final void removeRecord(String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        MutableStateFlow stateFlow = ((LangViewModel) recHelper).dictRecords;
        Object current;
        ArrayList newList;

        do {
            current = stateFlow.getValue();
            List currentList = (List) current;
            // The action keeps the pre-removal list, so running it re-inserts the record at its
            // old index. If the id is absent, the action does nothing when run and the committed
            // list has the same contents.
            RecordIndexAction restoreAction = new RecordIndexAction(currentList, this,
                    recordId);
            Coroutines.tryEmit(this.scope, restoreAction);

            Iterable all = (Iterable) currentList;
            newList = new ArrayList<>();
            Iterator it = all.iterator();
            while (it.hasNext()) {
                DictRecord item = (DictRecord) it.next();
                if (!Intrinsics.areEqual(item.id, recordId)) {
                    newList.add(item);
                }
            }
        } while (!stateFlow.compareAndSet(current, newList));
    }

    /**
     * Sorts the current records to follow orderedIds. For example, ids [c, a, b] map to {c: 0, a:
     * 1, b: 2}, so the list [a, b, c] becomes [c, a, b].
     */
    public final void reorder(ArrayList<String> orderedIds) {
        MutableStateFlow mutableState;
        Iterable positions = CollectionsKt.withIndex(orderedIds);
        int mapCapacity = CompareUtils.mapCapacity(IterableUtils.sizeOrDefault(positions, 10));
        // The map capacity never goes below 16.
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap idToOrder = new LinkedHashMap(mapCapacity);
        Iterator it = positions.iterator();

        for (Iterator entries = (Iterator) it; entries.hasNext(); ) {
            IndexedValue item = (IndexedValue) entries.next();
            int index = item.getIndex();
            // If an id appears twice in orderedIds, its later position overwrites the earlier one.
            idToOrder.put((String) item.getValue(), index);
        }

        mutableState = ((LangViewModel) this.recHelper).dictRecords;
        Object current;
        List sorted;

        do {
            current = mutableState.getValue();
            Iterable currentList = (Iterable) (List) current;

            // The sort is rerun on each retry, so it always applies to the list being committed.
            sorted = ListUtils.sortedWith(currentList, new OrderComparator(idToOrder));
        } while (!mutableState.compareAndSet(current, sorted));
    }

    /**
     * Replaces, in place, every record whose id matches the given record's id. Order and size stay
     * the same. If no id matches, the rebuilt list equals the current one.
     */
    public final void updateRecord(DictRecord record) {
        MutableStateFlow stateFlow = ((LangViewModel) recHelper).dictRecords;
        Object current;
        ArrayList newList;

        do {
            current = stateFlow.getValue();

            Iterable currentList = (Iterable) (List) current;
            newList = new ArrayList(IterableUtils.sizeOrDefault(currentList, 10));

            Iterator it = currentList.iterator();
            while (it.hasNext()) {
                DictRecord existing = (DictRecord) it.next();
                DictRecord newRecord = Intrinsics.areEqual(existing.id, record.id) ? record : existing;
                newList.add(newRecord);
            }
        } while (!stateFlow.compareAndSet(current, newList));
    }
}
