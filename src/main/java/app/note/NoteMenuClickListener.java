/*
 * One listener class serves three NoteEditor menu items, chosen by index. Index 0 builds share
 * text from the current note's title and text and sends it on the editor view model's sendEvent.
 * Index 1 calls launchWithFlag(true) on that view model, and any other index opens
 * DeleteNotesDialogFragment(1) through the fragment. Each case reaches the fragment through
 * noteEditor.host.host and returns true, so every click counts as handled.
 */
package app.note;

import android.util.TypedValue;
import android.view.MenuItem;

import app.core.ContextUtils;
import app.trash.DeleteNotesDialogFragment;
import app.util.Coroutines;
import app.text.FlowUtils;
import coroutines.bridge.DragHelperCallback;
import kotlin.jvm.internal.Intrinsics;

public final class NoteMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int index;

    public final NoteEditor fragment;

    public NoteMenuClickListener(NoteEditor noteEditor, int i) {
        this.index = i;
        this.fragment = noteEditor;
    }

    @Override 
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String format;
        int i = this.index;
        NoteEditor noteEditor = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "it");
                NoteEditorViewModel editorViewModel = noteEditor.host.host.getEditorViewModel();
                NoteState noteState = (NoteState) editorViewModel.noteState.getValue();
                // With no loaded note, or when copyText returns null, nothing is sent, but the
                // click is still reported as handled.
                if (noteState != null) {
                    format = FlowUtils.copyText(noteState.title, noteState.text);
                } else {
                    format = null;
                }
                if (format != null) {
                    Coroutines.sendText(editorViewModel.sendEvent, format);
                }
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(menuItem, "it");
                noteEditor.host.host.getEditorViewModel().launchWithFlag(true);
                return true;
            default:
                Intrinsics.checkNotNullParameter(menuItem, "it");
                // The dialog is shown from the fragment, not the editor, so it is attached to the
                // fragment's manager.
                Coroutines.showFragment(noteEditor.host.host, new DeleteNotesDialogFragment(1), false, 6);
                TypedValue typedValue = ContextUtils.sharedTypedValue;
                return true;
        }
    }
}
