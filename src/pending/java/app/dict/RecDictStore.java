package app.dict;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.collections.IndexedItem;
import app.collections.IndexingIterable;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.compare.CompareUtils;
import app.iter.EntryIterator;
import app.langdialog.DictRecord;
import app.langdialog.LangViewModel;
import app.langdialog.RecHelper;
import app.ranges.BoundedRange;
import app.ranges.IndexRange;
import app.shared.AtomicState;
import app.shared.EventStream;
import app.state.ReadableState;
import app.support.RangeSupport;
import app.support.RuntimeSupport;
import app.ui.IteratorFactory;
import app.util.Coroutines;

/**
 * Edits the record list held by LangViewModel. Every write copies the current list and retries the
 * compareAndSet, so a concurrent write is not lost.
 */
public final class RecDictStore {
    public final RecHelper recHelper;
    public final ReadableState recordsFlow;
    public final EventStream scope;

    public RecDictStore(RecHelper recHelper) {
        super();
        RuntimeSupport.checkParam(recHelper, "recHelper");
        this.recHelper = recHelper;
        this.recordsFlow = ((LangViewModel) recHelper).records;
        // Shared flow that carries undo actions to the fragment.
        this.scope = Coroutines.sharedFlow(0, false, 31);
    }

    public final void insertRecord(DictRecord record, int index) {
        AtomicState flow;
        ArrayList list;
        flow = ((LangViewModel) recHelper).records;
        Object current;

        do {
            current = flow.getValue();
            List currentList = (List) current;
            list = ListUtils.toMutableList((Collection) currentList);
            // Clamp the index into 0..size
            IndexRange range = new IndexRange(0, currentList.size());
            int insertAt;
            // The range is 0..size inclusive, so size appends. With 3 records, index 7 becomes 3
            // and -2 becomes 0.
            if ((Object) range instanceof BoundedRange) {
                insertAt = ((Number) RangeSupport.coerceIn(index, (BoundedRange) (Object) range)).intValue();
            } else {
                if (range.isEmpty()) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
                }
                insertAt = index < ((Number) range.getStart()).intValue() ? ((Number) range.getStart()).intValue()
                        : index > ((Number) range.getEnd()).intValue() ? ((Number) range.getEnd()).intValue() : index;
            }
            list.add(insertAt, record);
        } while (!flow.compareAndSet(current, list));
    }

    public final void removeRecord(String recordId) {
        RuntimeSupport.checkParam(recordId, "recordId");
        AtomicState stateFlow = ((LangViewModel) recHelper).records;
        Object current;
        ArrayList newList;

        do {
            current = stateFlow.getValue();
            List currentList = (List) current;
            RecordIndexAction restoreAction = new RecordIndexAction(currentList, this,
                    recordId);
            // Emitted inside the loop, so a retried attempt emits again with the newer snapshot.
            Coroutines.tryEmit(this.scope, restoreAction);

            Iterable all = (Iterable) currentList;
            newList = new ArrayList<>();
            Iterator it = all.iterator();
            while (it.hasNext()) {
                DictRecord item = (DictRecord) it.next();
                // Removes every record with this id. An unknown id leaves the contents unchanged
                // but still writes a new list.
                if (!RuntimeSupport.areEqual(item.id, recordId)) {
                    newList.add(item);
                }
            }
        } while (!stateFlow.compareAndSet(current, newList));
    }

    public final void reorder(ArrayList<String> orderedIds) {
        AtomicState mutableState;
        IndexingIterable positions = new IndexingIterable(new IteratorFactory(5, orderedIds));
        // The map is sized from the id count, with a floor of 16.
        int mapCapacity = CompareUtils.mapCapacity(IterableUtils.sizeOrDefault(positions, 10));
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap idToOrder = new LinkedHashMap(mapCapacity);
        Iterator it = positions.iterator();

        for (EntryIterator entries = (EntryIterator) it; entries.hasNext(); ) {
            IndexedItem item = (IndexedItem) entries.next();
            int index = item.index;
            // If an id repeats, its later position overwrites the earlier one.
            idToOrder.put((String) item.value, index);
        }

        mutableState = ((LangViewModel) this.recHelper).records;
        Object current;
        List sorted;

        do {
            current = mutableState.getValue();
            Iterable currentList = (Iterable) (List) current;

            sorted = ListUtils.sortedWith(currentList, new OrderComparator(idToOrder));
        } while (!mutableState.compareAndSet(current, sorted));
    }

    public final void updateRecord(DictRecord record) {
        AtomicState stateFlow = ((LangViewModel) recHelper).records;
        Object current;
        ArrayList newList;

        do {
            current = stateFlow.getValue();

            Iterable currentList = (Iterable) (List) current;
            newList = new ArrayList(IterableUtils.sizeOrDefault(currentList, 10));

            Iterator it = currentList.iterator();
            while (it.hasNext()) {
                DictRecord existing = (DictRecord) it.next();
                // Replaces every record with the same id and keeps order and size. An unknown id
                // changes nothing.
                DictRecord newRecord = RuntimeSupport.areEqual(existing.id, record.id) ? record : existing;
                newList.add(newRecord);
            }
        } while (!stateFlow.compareAndSet(current, newList));
    }
}
