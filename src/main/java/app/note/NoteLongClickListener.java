/*
 * A long press on the attached view opens the dialog for choosing favourite recognition languages
 * on the note screen.
 */
package app.note;

import android.view.View;

import app.langdialog.LangRepository;
import app.langdialog.SelectFavRecLangsDialog;
import app.util.UiActionsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class NoteLongClickListener implements View.OnLongClickListener {
    public final NoteEditor fragment;

    public NoteLongClickListener(NoteEditor noteEditor) {
        this.fragment = noteEditor;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentHolder holder = fragment.host;
        KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
        LangRepository langRepository = holder.host.getDependencies();
        SelectFavRecLangsDialog dialog = new SelectFavRecLangsDialog();
        UiActionsKt.showDialog(holder.host, dialog, true);
        // Returning true consumes the long press, so the view does not also report a normal click.
        return true;
    }
}
