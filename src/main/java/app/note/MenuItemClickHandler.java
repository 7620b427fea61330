/*
 * Routes throttled clicks on the note screen to actions chosen by classId. With 0, a click on a
 * ConstraintLayout picks the recognition language. With 1, the note is saved, and any other value
 * copies it. Every branch reaches NoteFragment through NoteEditor.host.host and reads either the
 * editor view model or the language repository from there. Save and copy both read the NoteState
 * in noteState at click time, so neither does anything while no note has been loaded.
 */
package app.note;

import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.langdialog.LangRepository;
import app.langdialog.LanguageFallback;
import app.langdialog.LangViewModel;
import app.langdialog.SelectRecLangDialog;
import app.langdialog.SpeechSession;
import app.util.UiActionsKt;
import app.text.FlowUtils;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class MenuItemClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke and onMenuItemClick both switch on it to pick the action.
     */
    public final int classId;
    public final NoteEditor fragment;

    public MenuItemClickHandler(NoteEditor noteEditor, int i) {
        super(1);
        this.classId = i;
        this.fragment = noteEditor;
    }

    /**
     * Handles the menu branches: classId 1 saves, and every other value copies. invoke reaches it
     * for any classId other than 0; a direct call made with 0 also copies.
     */
    public final void onMenuItemClick(MenuItem item) {
        String text = null;
        switch (classId) {
            case 1: {
                Intrinsics.checkNotNullParameter(item, "$this$onThrottledClick");
                NoteEditor noteEditor = fragment;
                // The keyboard is hidden before the note is checked, so it goes away even when
                // there is nothing to save.
                noteEditor.hideKeyboard();
                KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
                NoteEditorViewModel viewModel = noteEditor.host.host.getEditorViewModel();
                NoteState input = (NoteState) viewModel.noteState.getValue();
                // With no loaded note, the save is skipped silently.
                if (input != null) {
                    SaveSuspendAction saveAction = new SaveSuspendAction(viewModel, input);
                    // The save runs as a coroutine on the view model's scope, so the click returns
                    // before the save finishes.
                    BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveAction);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "$this$onThrottledClick");
                KProperty[] delegatedProperties2 = NoteFragment.delegatedProperties;
                NoteEditorViewModel viewModel2 = fragment.host.host.getEditorViewModel();
                NoteState state = (NoteState) viewModel2.noteState.getValue();
                if (state != null) {
                    // Builds the clipboard text from title and text; it stays null when no note is
                    // loaded.
                    text = FlowUtils.copyText(state.title, state.text);
                }
                MutableSharedFlow event = viewModel2.copyEvent;
                Intrinsics.checkNotNullParameter(event, "<this>");
                // Only non-null text is emitted. copyEvent has no replay, so the text is lost if
                // nothing collects it at that moment.
                if (text != null) {
                    event.tryEmit(text);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "$this$onThrottledClick");
                KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
                LangRepository deps = fragment.host.host.getDependencies();
                LanguageFallback response = (LanguageFallback) deps.langState.getValue();
                List list;
                // An empty locale list is treated like a missing fallback, so first() is never
                // called on an empty list. For example, an empty list opens the dialog, while two
                // locales select the first one.
                if (response == null || (list = response.locales) == null || ((Collection) list).isEmpty()) {
                    list = null;
                }
                SpeechSession session = deps.host;
                // With favorites, they become the selected languages directly (the first of them). Without
                // any, the language dialog is shown instead.
                if (list != null) {
                    ((LangViewModel) ((NoteFragment) session).getRecorder()).recLang.setValue(CollectionsKt.first(list));
                } else {
                    // The dialog's edit-favorites button follows showRecLangPanel (the favourites
                    // panel setting) as it is at the moment the dialog opens.
                    boolean showEditFab = (Boolean) ((LangViewModel) ((NoteFragment) session).getRecorder()).showRecLangPanel.getValue();
                    SelectRecLangDialog langDialog = new SelectRecLangDialog();
                    langDialog.setShowEditFavoritesButton(showEditFab);
                    UiActionsKt.showDialog((NoteFragment) session, langDialog, true);
                }
                return unit;
            }
            // Both menu cases go through onMenuItemClick, which makes its own choice on classId.
            case 1:
                onMenuItemClick((MenuItem) obj);
                return unit;
            default:
                onMenuItemClick((MenuItem) obj);
                return unit;
        }
    }
}
