package com.google.android.material.datepicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.view.GravityCompat;

import app.binding.NotesBinding;
import app.trash.TrashScreen;
import app.util.UiActionsKt;

/**
 * The app's click listeners, one class selected by kind (shrinker-merged): 4 a toolbar's up
 * button goes back, 5 the not-responding snackbar's Install opens the recognition app's store page, 7 the dictionary screen's add button opens a new record, 9 the notes toolbar's menu button opens the drawer, 10 restores the open trashed note, 11 the trash selection
 * toolbar's close button clears the selection. (Other callers' kinds are added by their owners.)
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                // Back as the system back button does, through the activity's dispatcher.
                Context context = ((View) target).getContext();
                while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof ComponentActivity) {
                    ((ComponentActivity) context).getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 5:
                // The "recognition not responding" snackbar's Install: the recognition app's store page.
                app.util.UiActionsKt.launchIntent(((app.langdialog.LangRepository) target).host, app.langdialog.RecApps.installIntent());
                break;
            case 7:
                // The dictionary screen's add button: a new record (no record argument).
                UiActionsKt.showDialog((app.dict.RecDictFragment) target, new app.dict.DictRecordDialog(), false);
                break;
            case 9:
                ((NotesBinding) target).drawer.openDrawer(GravityCompat.START);
                break;
            case 10:
                // The trashed note's "can't edit in trash" alert: Restore.
                ((app.note.NoteFragment) target).getEditorViewModel().launchWithFlag(true);
                break;
            case 11:
                ((TrashScreen) target).actions.fragment.getViewModel().clearSelection();
                break;
            default:
                throw new IllegalArgumentException("l_2 kind " + kind);
        }
    }
}
