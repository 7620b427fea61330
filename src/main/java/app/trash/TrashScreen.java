/*
 * Binds the trash layout and implements TrashListener, so the empty-trash dialog can call
 * emptyTrash. The constructor does all the wiring: the two toolbars' menu items, the note list
 * adapter and a back-press callback. It also reattaches itself to an empty_trash dialog that is
 * already in the fragment manager. The coroutines UpdateNotesListCoroutine and
 * UpdateSelectionCoroutine later change the adapter, the menu items and selectionMode through the
 * fields kept here. selectionMode is shared state that those coroutines write and the back
 * callback reads.
 */
package app.trash;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.CardChangeAnimator;
import app.databinding.TrashBinding;
import app.settings.ItemKind;
import app.adapter.NotesAdapter;
import app.ui.UiExtensionsKt;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TrashScreen implements TrashListener {

    public final TrashBinding binding;

    public final MenuItem emptyTrashItem;

    public final MenuItem selectAllItem;

    public final TrashSelectionController actions;

    public final NotesAdapter adapter;

    public final TrashBackPressedCallback backCallback;

    /**
     * True while at least one note is selected; the back callback acts only when it is set.
     */
    public boolean selectionMode;

    public TrashScreen(TrashBinding binding, FragmentManager fragmentManager, OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner lifecycleOwner, TrashSelectionController actions2) {
        super();
        this.binding = binding;
        this.actions = actions2;
        Toolbar view = binding.mainToolbar;
        Menu menu = view.getMenu();
        Toolbar toolbar = binding.selectionToolbar;
        Menu selectionMenu = toolbar.getMenu();
        // menuEmptyTrash lives on the main toolbar and the other three items on the selection
        // toolbar, so each lookup uses its own menu.
        this.emptyTrashItem = menu.findItem(R.id.menuEmptyTrash);
        this.selectAllItem = selectionMenu.findItem(R.id.menuSelectAll);
        MenuItem restoreItem = selectionMenu.findItem(R.id.menuRestore);
        MenuItem deleteForeverItem = selectionMenu.findItem(R.id.menuDeleteForever);
        // The second callback, NoteItemClickHandler, toggles the clicked note's selection.
        this.adapter = new NotesAdapter(
                new TrashItemClickAction(this),
                new NoteItemClickHandler(this)
        );
        this.backCallback = new app.trash.TrashBackPressedCallback(this);
        // The callback is tied to lifecycleOwner, so the dispatcher removes it when that owner is
        // destroyed; it stays disabled until a selection begins.
        onBackPressedDispatcher.addCallback(lifecycleOwner, this.backCallback);
        RecyclerView recycler = binding.recyclerView;
        recycler.setHasFixedSize(true);
        recycler.setAdapter(this.adapter);
        recycler.setItemAnimator(new CardChangeAnimator());
        toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.l_2(11, this));
        Intrinsics.checkNotNullExpressionValue(view, "trashMainToolbar");
        view.setNavigationOnClickListener(new com.google.android.material.datepicker.l_2(4, view));
        Intrinsics.checkNotNullExpressionValue(this.selectAllItem, "menuSelectAll");
        // The int passed to TrashMenuItemClickListener picks its branch: 0 select all, 1 restore,
        // 2 delete forever.
        this.selectAllItem.setOnMenuItemClickListener(new app.trash.TrashMenuItemClickListener(this, 0));
        Intrinsics.checkNotNullExpressionValue(restoreItem, "menuRestore");
        restoreItem.setOnMenuItemClickListener(new app.trash.TrashMenuItemClickListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(deleteForeverItem, "menuDelete");
        deleteForeverItem.setOnMenuItemClickListener(new app.trash.TrashMenuItemClickListener(this, 2));
        Intrinsics.checkNotNullExpressionValue(this.emptyTrashItem, "menuEmptyTrash");
        this.emptyTrashItem.setOnMenuItemClickListener(new app.menu.EmptyTrashMenuListener(fragmentManager, this));
        ItemKind rootKind = ItemKind.VIEW_TYPE_25;
        UiExtensionsKt.applySystemInsets(binding.appBar, rootKind);
        UiExtensionsKt.applySystemInsets(recycler, ItemKind.VIEW_TYPE_26);
        ItemKind emptyKind = ItemKind.VIEW_TYPE_27;
        UiExtensionsKt.applySystemInsets(binding.emptyView, emptyKind);
        // A dialog found under this tag, for example one restored by the fragment manager, gets
        // this screen as its listener again; it must be an EmptyTrashDialogFragment or the cast
        // throws.
        Fragment trashDialog = fragmentManager.findFragmentByTag("empty_trash");
        if (trashDialog != null) {
            ((app.trash.EmptyTrashDialogFragment) trashDialog).listener = this;
        }
    }

    /** Deletes every note in the trash (the empty-trash dialog's positive button). */
    @Override
    public final void emptyTrash() {
        TrashViewModel model = this.actions.fragment.getViewModel();
        // If trashNotes has no state yet, nothing happens; otherwise DeleteSnapshotCoroutine
        // receives the whole snapshot read at this moment.
        TrashNotesModelState snapshot = (TrashNotesModelState) app.core.FlowDelegates.readValue(model.trashNotes);
        if (snapshot != null) {
            BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSnapshotCoroutine(model, snapshot));
        }
    }
}
