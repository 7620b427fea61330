/*
 * Handles the record dialog's buttons. which 0 only dismisses the dialog. Any other value
 * dismisses it and then, if saveEnabled is true, builds a record from the view model's inputs and
 * conditions. That record either updates the dialog's existing record or is inserted as a new one.
 * Both paths reach RecDictStore through the owner's record host and its fragment.
 */
package app.dict;

import android.content.DialogInterface;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;

import app.collections.ListUtils;
import app.langdialog.DictRecord;
import app.text.split.StringUtils;
import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final DictRecordDialog owner;

    public DialogClickListener(DictRecordDialog owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which field set in the constructor decides the branch. The which argument passed to
        // onClick is not used.
        switch (this.which) {
            case 0:
                KProperty[] delegates = DictRecordDialog.delegates;
                DictRecordDialog dialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Coroutines.dismiss(dialogFragment);
                break;
            default:
                KProperty[] delegates2 = DictRecordDialog.delegates;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Coroutines.dismiss(this.owner);

                // The save runs only while the flag is true. A click with the flag false just
                // closes the dialog.
                if ((Boolean) this.owner.getViewModel().saveEnabled.getValue()) {
                    // The target is trimmed and lower-cased with Locale.ROOT, so "  Hello "
                    // becomes "hello" whatever the device locale is. The replacement is stored
                    // exactly as typed.
                    String target = StringUtils.trim((String) ((Pair) this.owner.getViewModel().inputsFlow.getValue()).getFirst()).toString()
                            .toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(target, "toLowerCase(...)");
                    String replacement = (String) ((Pair) this.owner.getViewModel().inputsFlow.getValue()).getSecond();
                    Set conditions = (Set) this.owner.getViewModel().conditionsFlow.getValue();
                    DictRecord record = this.owner.getRecord();
                    // Editing case: the record is copied with the new values. The store is touched
                    // only when the copy differs, so saving an unchanged record rewrites nothing.
                    if (record != null) {
                        DictRecord updated = DictRecord.copy(record, target, replacement, conditions, false, 24);
                        if (!Intrinsics.areEqual(updated, record)) {
                            FragmentHolder recordHost = this.owner.getRecordHost();
                            // With no record host nothing is saved, even though the dialog is
                            // already dismissed.
                            if (recordHost != null) {
                                RecDictStore store = recordHost.fragment.getStore();
                                store.updateRecord(updated);
                            }
                        }
                    } else {
                        FragmentHolder recordHost2 = this.owner.getRecordHost();
                        if (recordHost2 != null) {
                            Intrinsics.checkNotNullParameter(replacement, "replacement");
                            Intrinsics.checkNotNullParameter(conditions, "conditions");
                            RecDictStore store2 = recordHost2.fragment.getStore();
                            Collection collection = (Collection) conditions;
                            store2.insertRecord(new DictRecord(target, replacement, ListUtils.toSet((Iterable) collection), false, 24), 0);
                        }
                    }
                }
                break;
        }
    }
}
