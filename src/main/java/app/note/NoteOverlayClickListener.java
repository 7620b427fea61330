package app.note;

import android.view.MenuItem;
import android.view.View;

import app.databinding.NoteBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NoteOverlayClickListener implements MenuItem.OnMenuItemClickListener {
    public final NoteBinding binding;

    public final NoteEditor fragment;

    public NoteOverlayClickListener(NoteBinding noteBinding, NoteEditor noteEditor) {
        this.binding = noteBinding;
        this.fragment = noteEditor;
    }

    @Override 
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
        // The overlay is shown and the back callback switched off before the note is moved to the
        // trash. Once that is launched, nothing here switches them back.
        View view = this.binding.noteOverlay;
        Intrinsics.checkNotNullExpressionValue(view, "noteOverlay");
        view.setVisibility(View.VISIBLE);
        NoteEditor noteEditor = this.fragment;
        noteEditor.backCallback.setEnabled(false);
        noteEditor.hideKeyboard();
        NoteEditorViewModel editorViewModel = noteEditor.host.host.getEditorViewModel();
        NoteState noteState = (NoteState) editorViewModel.noteState.getValue();
        // Without a note state nothing is moved, so the overlay is hidden and back is enabled
        // again.
        if (noteState != null) {
            // Set before the launch so the flag is already true when TrashNoteJob runs.
            editorViewModel.removing = true;
            TrashNoteJob trashNoteJob = new TrashNoteJob(editorViewModel, noteState.noteId);
            BuildersKt.launch(editorViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, trashNoteJob);
        } else {
            view.setVisibility(View.GONE);
            noteEditor.backCallback.setEnabled(true);
        }
        return true;
    }
}
