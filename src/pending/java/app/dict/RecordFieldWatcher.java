package app.dict;

import android.text.Editable;
import android.text.TextWatcher;

import app.coroutine.v1_2;

/**
 * Pushes edits from one text field into the dialog's input pair. kind 0 writes the target, other
 * kinds write the replacement.
 */
public final class RecordFieldWatcher implements TextWatcher {
    public final int kind;
    public final androidx.emoji2.text.t owner;

    public RecordFieldWatcher(androidx.emoji2.text.t owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RecordEditViewModel viewModel;
        v1_2 state;
        Object current;
        String other;
        switch (this.kind) {
            case 0:
                // the edited text becomes the target, the replacement is kept
                if (this.owner.w) {
                    RecordLine recordLine = (RecordLine) this.owner.x;
                    String string = String.valueOf(editable);
                    recordLine.getClass();
                    c8.g_2[] properties = DictRecordDialog.delegates;
                    viewModel = recordLine.dialog.getViewModel();
                    viewModel.getClass();
                    // Compare-and-set loop: if the pair changed between read and write, it
                    // re-reads and retries, so a concurrent change to the replacement is not lost.
                    // Example: ("a","b") with "ax" typed gives ("ax","b").
                    do {
                        state = viewModel.inputState;
                        current = state.getValue();
                        other = (String) ((l7.g_2) current).x;
                    } while (!state.c(current, new l7.g_2(string, other)));
                }
                break;
            default:
                // the edited text becomes the replacement, the target is kept
                if (this.owner.w) {
                    RecordLine recordLine = (RecordLine) this.owner.x;
                    String string = String.valueOf(editable);
                    recordLine.getClass();
                    c8.g_2[] properties = DictRecordDialog.delegates;
                    viewModel = recordLine.dialog.getViewModel();
                    viewModel.getClass();
                    // Same loop for the replacement side. The target is re-read from the current
                    // pair on every retry.
                    do {
                        state = viewModel.inputState;
                        current = state.getValue();
                        other = (String) ((l7.g_2) current).w;
                    } while (!state.c(current, new l7.g_2(other, string)));
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
