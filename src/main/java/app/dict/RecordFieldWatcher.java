/*
 * Copies text typed in the record dialog into the view model's input state, a MutableStateFlow
 * holding a Pair. Kind 0 replaces the first item of the Pair, which is the target; any other kind
 * replaces the second, which is the replacement. Each kind keeps the other half as it is. Nothing
 * is written while owner.w is false.
 */
package app.dict;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class RecordFieldWatcher implements TextWatcher {
    public final int kind;
    public final androidx.emoji2.text.t owner;

    public RecordFieldWatcher(androidx.emoji2.text.t owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RecordFlowHolder viewModel;
        MutableStateFlow state;
        Object current;
        String other;
        switch (this.kind) {
            case 0:
                // the edited text becomes the target, the replacement is kept
                if (this.owner.w) {
                    DialogFragmentRef recordLine = this.owner.x;
                    String string = String.valueOf(editable);
                    recordLine.getClass();
                    KProperty[] properties = DictRecordDialog.delegates;
                    viewModel = recordLine.fragment.getViewModel();
                    viewModel.getClass();
                    // Compare-and-set loop: the state is read again and the set retried if another
                    // writer changed it between the read and the set, so the other half is not
                    // overwritten with a stale value. Example: state ("cat", "dog") with target
                    // text "cats" becomes ("cats", "dog").
                    do {
                        state = viewModel.inputState;
                        current = state.getValue();
                        other = (String) ((Pair) current).getSecond();
                    } while (!state.compareAndSet(current, new Pair(string, other)));
                }
                break;
            default:
                // the edited text becomes the replacement, the target is kept
                if (this.owner.w) {
                    DialogFragmentRef recordLine = this.owner.x;
                    String string = String.valueOf(editable);
                    recordLine.getClass();
                    KProperty[] properties = DictRecordDialog.delegates;
                    viewModel = recordLine.fragment.getViewModel();
                    viewModel.getClass();
                    // Same retry loop as kind 0, keeping the first item and replacing the second.
                    do {
                        state = viewModel.inputState;
                        current = state.getValue();
                        other = (String) ((Pair) current).getFirst();
                    } while (!state.compareAndSet(current, new Pair(other, string)));
                }
                break;
        }
    }

    /**
     * Only the final text is used, so the before-change and during-change callbacks stay empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
