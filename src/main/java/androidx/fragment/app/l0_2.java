package androidx.fragment.app;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * The app's back callbacks, by kind. Kind 1 (MainActivity on API 29 when it is the task root):
 * the fragment manager's own callback, added later, takes back presses while it has a back stack;
 * this one gets the rest and finishes with finishAfterTransition(), since a plain finish() of a
 * task root on Android 10 leaks the activity.
 */
public final class l0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public l0_2(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1:
                ((ComponentActivity) this.owner).finishAfterTransition();
                return;
            case 2:
                // The note editor: back leaves the note as its toolbar's up button does.
                ((app.note.NoteEditor) this.owner).showOverlay();
                return;
            default:
                throw new IllegalStateException("No back callback of kind " + this.kind);
        }
    }
}
