/*
 * Sets up the note screen's views around one binding. The constructor finds the main and trash
 * toolbar menu items, then attaches click, menu, text-change and long-click listeners that each
 * get this editor plus a small selector number. It also registers a back-press callback tied to
 * the given lifecycle and sets the language bar's switch animations. The share, info and copy
 * items are kept as fields so other code, such as NoteFieldsRestorer, can enable them later from
 * isNoteEmpty. showOverlay shows the overlay, hides the keyboard, then asks the editor view model
 * either to undo a still-empty new note or to emit its pin event.
 */
package app.note;

import android.text.Editable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ContextUtils;
import app.core.DebouncedClickListener;
import app.databinding.NoteBinding;
import app.databinding.LangBarBinding;
import androidx.appcompat.view.menu.MenuBuilder;
import app.settings.ItemKind;
import app.util.Coroutines;
import text.split.StringUtils;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Holds the binding, the fragment holder and three menu items for one note screen; all wiring
 * happens once, in the constructor.
 */
public final class NoteEditor {
    public final NoteBinding binding;
    /**
     * showOverlay reaches the editor view model through this holder's own host field.
     */
    public final FragmentHolder host;
    public final OnBackPressedCallback backCallback;
    public final MenuItem shareItem;
    public final MenuItem infoItem;
    public final MenuItem copyItem;

    public NoteEditor(NoteBinding noteBinding, OnBackPressedDispatcher backPressedDispatcher, LifecycleOwner lifecycleOwner, FragmentHolder fragmentHolder) {
        this.binding = noteBinding;
        this.host = fragmentHolder;
        // Built before the addCallback call below, so the same instance is both stored and
        // registered.
        this.backCallback = new androidx.fragment.app.l0_2(2, this);
        Toolbar toolbar = noteBinding.noteToolbar;
        Menu menu = toolbar.getMenu();
        Intrinsics.checkNotNull(menu);
        MenuBuilder optionsMenu;
        // Only a MenuBuilder exposes setOptionalIconsVisible, so any other Menu implementation is
        // left as it is and gets no forced icons.
        if (menu instanceof MenuBuilder) {
            optionsMenu = (MenuBuilder) menu;
        } else {
            optionsMenu = null;
        }
        if (optionsMenu != null) {
            optionsMenu.setOptionalIconsVisible(true);
        }
        TypedValue typedValue = ContextUtils.sharedTypedValue;
        Toolbar trashToolbar = noteBinding.noteTrashedToolbar;
        Menu trashMenu = trashToolbar.getMenu();
        // Share, info, copy and delete come from the main toolbar; restore and delete-forever come
        // from the trash toolbar's menu.
        this.shareItem = menu.findItem(R.id.menuShare);
        this.infoItem = menu.findItem(R.id.menuInfo);
        this.copyItem = menu.findItem(R.id.menuCopy);
        MenuItem deleteItem = menu.findItem(R.id.menuDelete);
        MenuItem restoreItem = trashMenu.findItem(R.id.menuRestore);
        MenuItem deleteForeverItem = trashMenu.findItem(R.id.menuDeleteForever);
        // Passing the lifecycle owner ties the callback to that lifecycle: it is removed when the
        // owner is destroyed and only handles back presses while the owner is started.
        backPressedDispatcher.addCallback(lifecycleOwner, this.backCallback);
        // The same listener class serves both toolbars and several views below; its second
        // argument picks the action.
        toolbar.setNavigationOnClickListener(new NoteClickListener(this, 0));
        trashToolbar.setNavigationOnClickListener(new NoteClickListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(this.infoItem, "menuInfo");
        // Info and share go through Coroutines.setMenuItemHandler, while copy, restore and
        // delete-forever get plain listeners.
        Coroutines.setMenuItemHandler(this.infoItem, new MenuItemClickHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(this.copyItem, "menuCopy");
        this.copyItem.setOnMenuItemClickListener(new NoteMenuClickListener(this, 0));
        Intrinsics.checkNotNullExpressionValue(this.shareItem, "menuShare");
        Coroutines.setMenuItemHandler(this.shareItem, new MenuItemClickHandler(this, 2));
        Intrinsics.checkNotNullExpressionValue(deleteItem, "menuDelete");
        // Delete alone gets the binding as well as this editor.
        deleteItem.setOnMenuItemClickListener(new NoteOverlayClickListener(noteBinding, this));
        Intrinsics.checkNotNullExpressionValue(restoreItem, "menuRestore");
        restoreItem.setOnMenuItemClickListener(new NoteMenuClickListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(deleteForeverItem, "menuDeleteForever");
        deleteForeverItem.setOnMenuItemClickListener(new NoteMenuClickListener(this, 2));
        NoteClickListener ttsClickListener = new NoteClickListener(this, 2);
        noteBinding.noteTts.setOnClickListener(ttsClickListener);
        NoteClickListener backClickListener = new NoteClickListener(this, 3);
        noteBinding.noteContentOverlay.setOnClickListener(backClickListener);
        NoteClickListener speakClickListener = new NoteClickListener(this, 4);
        View speakView = noteBinding.noteVoiceInput;
        speakView.setOnClickListener(speakClickListener);
        TextView titleView = noteBinding.noteTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "noteTitle");
        // Title and text get separate watchers, told apart by the second argument.
        titleView.addTextChangedListener(new NoteTextWatcher(this, 0));
        TextView textView = noteBinding.noteText;
        Intrinsics.checkNotNullExpressionValue(textView, "noteText");
        textView.addTextChangedListener(new NoteTextWatcher(this, 1));
        LangBarBinding noteOverlayBinding = noteBinding.noteLangBar;
        View overlayRoot = noteOverlayBinding.root;
        MenuItemClickHandler overlayAction = new MenuItemClickHandler(this, 0);
        Intrinsics.checkNotNullParameter(overlayRoot, "<this>");
        // The handler is called with the language bar's root view; 500 is the value handed to
        // DebouncedClickListener.
        overlayRoot.setOnClickListener(new DebouncedClickListener(500, () -> overlayAction.invoke(overlayRoot)));
        NoteLongClickListener longClickListener = new NoteLongClickListener(this);
        View overlayView = noteOverlayBinding.root;
        overlayView.setOnLongClickListener(longClickListener);
        TextSwitcher titleSwitcher = noteOverlayBinding.langBarCurrentLang;
        // The current-language switcher slides the new label in from the left and the old one out
        // to the right.
        titleSwitcher.setInAnimation(titleSwitcher.getContext(), android.R.anim.slide_in_left);
        titleSwitcher.setOutAnimation(titleSwitcher.getContext(), android.R.anim.slide_out_right);
        ViewAnimator textSwitcher = noteOverlayBinding.langBarNextLang;
        // The fade-in waits 200 ms, the whole length of the 200 ms fade-out, so the outgoing
        // next-language view is gone before the incoming one starts to appear.
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setStartOffset(200L);
        fadeIn.setDuration(200L);
        textSwitcher.setInAnimation(fadeIn);
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(200L);
        textSwitcher.setOutAnimation(fadeOut);
        Coroutines.applyKind(noteBinding.noteAppBar, ItemKind.VIEW_TYPE_18);
        Coroutines.applyKindTag(noteBinding.noteContentContainer, ItemKind.VIEW_TYPE_19);
        Coroutines.applyKindTag(speakView, ItemKind.VIEW_TYPE_20);
        Coroutines.applyKind(noteBinding.noteRecStatus, ItemKind.VIEW_TYPE_21);
        Coroutines.applyKind(overlayView, ItemKind.VIEW_TYPE_22);
    }

    /**
     * The overlay is shown and the keyboard hidden before the view model is asked to act, and each
     * call sends exactly one of undoEvent or pinEvent.
     */
    public final void showOverlay() {
        View noteOverlay = this.binding.noteOverlay;
        Intrinsics.checkNotNullExpressionValue(noteOverlay, "noteOverlay");
        noteOverlay.setVisibility(View.VISIBLE);
        hideKeyboard();
        FragmentHolder fragmentHolder = this.host;
        fragmentHolder.getClass();
        KProperty[] properties = NoteFragment.delegatedProperties;
        NoteEditorViewModel noteEditorViewModel = fragmentHolder.host.getEditorViewModel();
        if (noteEditorViewModel.isNewNote) {
            // A null state does not count as empty, so it falls through to the pin event.
            NoteState noteState = (NoteState) noteEditorViewModel.noteState.getValue();
            // a new note that is still empty
            if (noteState != null && StringUtils.isBlank(noteState.title) && StringUtils.isBlank(noteState.text)) {
                noteEditorViewModel.sendEvent(noteEditorViewModel.undoEvent);
                return;
            }
        }
        // Reached for existing notes, for a new note with any non-blank field, and when no state
        // is available.
        Coroutines.emit(noteEditorViewModel.pinEvent);
    }

    /**
     * Returns true only when both title and text are blank by StringUtils.isBlank; the title is
     * checked first, and a non-blank title returns without reading the text.
     */
    public final boolean isNoteEmpty() {
        NoteBinding noteBinding = this.binding;
        Editable text = noteBinding.noteTitle.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (!StringUtils.isBlank(text)) {
            return false;
        }
        Editable text2 = noteBinding.noteText.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        if (!StringUtils.isBlank(text2)) {
            return false;
        }
        return true;
    }

    /**
     * Passes the layout root to the shared keyboard helper; showOverlay calls this each time the
     * overlay opens.
     */
    public final void hideKeyboard() {
        ConstraintLayout constraintLayout = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        Coroutines.hideKeyboard(constraintLayout);
    }
}
