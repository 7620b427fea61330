/*
 * Zero-argument actions for dictionary records, chosen by kind: 0 flips a record's enabled flag in
 * the store, 1 opens the edit dialog for a record, and 2 saves the list's current key order.
 * DictLambda builds kinds 0 and 1 for each list item; kind 2 comes from the two-argument
 * constructor. invoke calls runAction for every kind.
 */
package app.dict;

import app.langdialog.DictRecord;
import app.list.DictListState;
import app.settings.DictPair;
import app.util.UiActionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecordActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final RecDictFragment fragment;
    /**
     * A DictRecord for kinds 0 and 1, and a Ref holding a DictListState for kind 2.
     */
    public final Object record;

    public RecordActionLambda(RecDictFragment fragment, DictRecord dictRecord, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.record = dictRecord;
    }

    public final void runAction() {
        int i = this.kind;
        RecDictFragment recDictFragment = this.fragment;
        Object obj = this.record;
        switch (i) {
            case 0:
                // toggles the enabled flag of the record with the same id
                int flags = RecDictFragment.DEFAULT_FLAGS;
                RecDictStore store = recDictFragment.getStore();
                String str = ((DictRecord) obj).id;
                store.getClass();
                Intrinsics.checkNotNullParameter(str, "recordId");
                // Looks the record up by id in the store's current records instead of using the
                // captured copy, so the flip starts from the latest enabled value. Example: if the
                // captured copy says enabled=true but the store holds false, the update writes
                // true. If no record has that id, nothing changes.
                Iterator it = ((Iterable) store.recordsFlow.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((DictRecord) obj).id, str)) {
                        break;
                    }
                }
                DictRecord dictRecord = (DictRecord) obj;
                if (dictRecord != null) {
                    store.updateRecord(DictRecord.copy(dictRecord, null, null, null, !dictRecord.enabled, 23));
                    return;
                }
                return;
            case 1:
                // opens the edit dialog for the record
                Object delegates = DictRecordDialog.delegates;
                DictRecord dictRecord2 = (DictRecord) obj;
                Intrinsics.checkNotNullParameter(dictRecord2, "record");
                DictRecordDialog dictRecordDialog = new DictRecordDialog();
                KProperty property = DictRecordDialog.delegates[0];
                // The record is put into the dialog's delegate before the dialog is shown.
                dictRecordDialog.recordDelegate.setValue(dictRecordDialog, property, dictRecord2);
                UiActionsKt.showDialog(recDictFragment, dictRecordDialog, false);
                return;
            default:
                // stores the current adapter order of the record keys
                List list = (List) ((DictListState) ((Ref.ObjectRef) obj).element).e;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList(capacity);
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        // Keys are turned into strings in adapter order, and the store receives
                        // the whole list.
                        arrayList.add(((DictPair) it2.next()).getKey().toString());
                    }
                    int defaultFlags = RecDictFragment.DEFAULT_FLAGS;
                    recDictFragment.getStore().reorder(arrayList);
                    return;
                }
                return;
        }
    }

    /**
     * Every kind goes through runAction; the switch does not change the result, which is always
     * Unit.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                runAction();
                break;
            case 1:
                runAction();
                break;
            default:
                runAction();
                break;
        }
        return unit;
    }

    public RecordActionLambda(Ref.ObjectRef adapterRef, RecDictFragment fragment) {
        super(0);
        this.kind = 2;
        this.record = adapterRef;
        this.fragment = fragment;
    }
}
