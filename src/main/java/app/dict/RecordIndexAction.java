/*
 * Restores a removed record. It finds the first record with recordId in a list snapshot taken
 * before the removal and inserts that record back at the same index through
 * RecDictStore.insertRecord. For example, with the snapshot [a, b, c] and b removed, b's index 1
 * puts it back between a and c. The store clamps that index if the list has since shrunk. If the
 * id is not in the snapshot, nothing is inserted.
 */
package app.dict;

import java.util.Iterator;
import java.util.List;

import app.langdialog.DictRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordIndexAction extends Lambda implements Function0 {
    public final List records;
    public final RecDictStore store;
    public final String recordId;

    public RecordIndexAction(List records, RecDictStore store, String recordId) {
        super(0);
        this.records = records;
        this.store = store;
        this.recordId = recordId;
    }

    @Override
    public final Object invoke() {
        List records = this.records;
        Iterator iterator = records.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 marks "not found" and skips the insert below.
                index = -1;
                break;
            }
            DictRecord it = (DictRecord) iterator.next();
            if (Intrinsics.areEqual(it.id, this.recordId)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            DictRecord record = (DictRecord) records.get(index);
            this.store.insertRecord(record, index);
        }
        return Unit.INSTANCE;
    }
}
