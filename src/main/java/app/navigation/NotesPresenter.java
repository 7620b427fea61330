/*
 * Builds and wires the notes screen around its view binding. It looks up the toolbar menu items,
 * creates the notes adapter and the drag and swipe touch helpers, registers a back-press callback
 * and a drawer listener, and tints the bottom bar. It also attaches click, menu and text listeners
 * that forward user actions to the NoteSelectionHandler's NavStateHolder. The mutable fields hold
 * the screen mode, which NavStateRenderer, the drawer listener and the list handlers update and
 * the back callback and touch handlers read. Constructor order matters, because helpers given this
 * may read fields set earlier.
 */
package app.navigation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.adapter.NotesAdapter;
import app.binding.BottomBarBinding;
import app.binding.NotesBinding;
import app.core.ContextUtils;
import app.core.SnackbarHelper;
import app.datastore.DataStoreAction;
import app.gestures.AdapterCallbacks;
import app.list.ScrollToTopObserver;
import app.settings.ItemKind;
import app.ui.UiExtensionsKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.elevation.ElevationOverlayProvider;
import kotlin.jvm.internal.Intrinsics;

public final class NotesPresenter {

    public final NotesBinding binding;

    public final NotesAdapter notesAdapter;

    public final LifecycleOwner lifecycleOwner;

    /**
     * The kind-1 update, which enables or disables backCallback from drawerOpen, selectedCount and
     * searching; it is invoked after any of these change.
     */
    public final NotesUpdateAction backStateUpdate;

    public final SnackbarHelper snackbarHelper;

    /**
     * Drag helper; the list's long-press handler calls startDrag on it.
     */
    public final ItemTouchHelper itemTouchHelper;

    public final NoteSelectionHandler viewModel;

    public final NotesBackCallback backCallback;

    public final MenuItem searchMenuItem;

    public final MenuItem clearSearchMenuItem;

    public final MenuItem selectAllMenuItem;

    public final MenuItem copyMenuItem;

    public final MenuItem shareMenuItem;

    /**
     * Set by the first row move of a drag and reset by NotesUpdateAction kind 0. While it is true,
     * NavStateRenderer leaves the adapter list alone, so incoming states do not overwrite the
     * reorder in progress.
     */
    public boolean selectionCleared;

    public boolean searching;

    /**
     * Mirrors selectedCount of the last rendered NavUiState; zero means no selection.
     */
    public int selectedCount;

    /**
     * Read once in the constructor and then kept current by NotesDrawerListener.
     */
    public boolean drawerOpen;

    public NotesPresenter(NotesBinding binding, boolean resetState, OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner lifecycleOwner, SnackbarHelper snackbarHelper, NoteSelectionHandler viewModel) {
        Intrinsics.checkNotNullParameter(snackbarHelper, "snackbarHelper");
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
        this.snackbarHelper = snackbarHelper;
        this.viewModel = viewModel;

        Toolbar mainToolbar = binding.mainToolbar;
        Menu mainMenu = mainToolbar.getMenu();
        Toolbar searchToolbar = binding.searchToolbar;
        Menu searchMenu = searchToolbar.getMenu();
        Toolbar selectionToolbar = binding.selectionToolbar;
        Menu selectionMenu = selectionToolbar.getMenu();
        Intrinsics.checkNotNull(selectionMenu);
        // AppCompat toolbar menus are MenuBuilder instances; enabling optional icons shows icons
        // for selection items that land in the overflow menu.
        if (selectionMenu instanceof MenuBuilder menuBuilder) {
            menuBuilder.setOptionalIconsVisible(true);
        }

        TypedValue typedValue = ContextUtils.sharedTypedValue;

        this.searchMenuItem = mainMenu.findItem(R.id.menuSearch);
        this.clearSearchMenuItem = searchMenu.findItem(R.id.menuClearSearch);
        this.selectAllMenuItem = selectionMenu.findItem(R.id.menuSelectAll);
        this.copyMenuItem = selectionMenu.findItem(R.id.menuCopy);
        this.shareMenuItem = selectionMenu.findItem(R.id.menuShare);
        MenuItem deleteMenuItem = selectionMenu.findItem(R.id.menuDelete);

        DrawerLayout drawer = binding.drawer;
        // Read directly because the drawer listener is not registered until later in the
        // constructor.
        this.drawerOpen = drawer.isDrawerOpen(Gravity.START);

        NotesMenuHandler onSelectionChanged = new NotesMenuHandler(this, 2);
        // The adapter gets a kind-2 NotesMenuHandler and the kind-1 list handler, which toggles
        // selection and may start a drag.
        NotesListHandler onDrag = new NotesListHandler(this, 1);
        this.notesAdapter = new NotesAdapter(onSelectionChanged, onDrag);

        RecyclerView recycler = binding.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "notesRv");

        NotesUpdateAction notifyStateChanged = new NotesUpdateAction(this, 0);
        MenuItem selectAllMenuItem = this.selectAllMenuItem;
        NotesListHandler onDragStart = new NotesListHandler(this, 0);
        // AdapterCallbacks receives two handlers: the kind-0 update, which clears selectionCleared
        // and launches LoadIdsCoroutine with the current order, and the kind-0 list handler, which
        // performs each row move.
        this.itemTouchHelper = new ItemTouchHelper(new AdapterCallbacks(notifyStateChanged, onDragStart));
        this.itemTouchHelper.attachToRecyclerView(recycler);

        // backCallback must exist before backStateUpdate first runs, because that update sets its
        // enabled state.
        this.backCallback = new NotesBackCallback(this);
        this.backStateUpdate = new NotesUpdateAction(this, 1);

        // On reset, the drawer closes without animation and drawerOpen is set by hand, because no
        // drawer listener is registered yet to report the close.
        if (resetState) {
            closeDrawer(false);
            this.drawerOpen = false;
            this.backStateUpdate.invoke();
        }
        // Registered with the lifecycle owner, so the dispatcher removes the callback when that
        // lifecycle is destroyed.
        onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback);

        NotesDrawerListener drawerListener = new NotesDrawerListener(this, drawer);
        drawer.addDrawerListener(drawerListener);

        BottomBarBinding bottomBar = binding.bottomBar;
        View rootView = bottomBar.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        Context context = bottomBar.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ElevationOverlayProvider overlay = new ElevationOverlayProvider(context);
        float elevation = rootView.getElevation();
        // The tint is the theme surface color, composited with the elevation overlay for the bar's
        // elevation when the theme uses overlays.
        int color = overlay.compositeOverlayWithThemeSurfaceColorIfNeeded(elevation);
        Drawable background = rootView.getBackground();
        if (background != null) {
            // From API 23 the drawable is tinted directly; older versions get an SRC_ATOP color
            // filter with the same color.
            if (Build.VERSION.SDK_INT >= 23) {
                background.setTint(color);
            } else {
                background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            }
        }

        bottomBar.firstButton.root.setOnClickListener(new NotesClickListener(this, 0));
        bottomBar.secondButton.root.setOnClickListener(new NotesClickListener(this, 1));
        bottomBar.thirdButton.root.setOnClickListener(new NotesClickListener(this, 2));

        recycler.setHasFixedSize(true);
        recycler.setAdapter(notesAdapter);
        recycler.setItemAnimator(new CardChangeAnimator());
        RecyclerView.Adapter adapter = recycler.getAdapter();
        if (adapter != null) {
            ScrollToTopObserver observer = new ScrollToTopObserver(adapter, recycler);
            adapter.registerAdapterDataObserver(observer);
        }

        NotesMenuHandler onSwipe = new NotesMenuHandler(this, 3);
        NotesMenuHandler onSwipeAction = new NotesMenuHandler(this, 0);
        // A second touch helper handles swipes; SwipeFadeCallback fades each row as it is swiped.
        new ItemTouchHelper(new SwipeFadeCallback(onSwipe, onSwipeAction)).attachToRecyclerView(recycler);

        NotesClickListener onFabClick = new NotesClickListener(this, 3);
        FloatingActionButton fab = binding.fab;
        fab.setOnClickListener(onFabClick);

        MenuItem menuCopy = this.copyMenuItem;
        Intrinsics.checkNotNullExpressionValue(menuCopy, "menuCopy");
        // MenuActionListener codes: 0 copy, 1 select all, 2 the delete item, and 3 clear search.
        // Codes 0 to 2 take this presenter; code 3 takes the binding.
        menuCopy.setOnMenuItemClickListener(new MenuActionListener(0, this));

        MenuItem menuShare = this.shareMenuItem;
        Intrinsics.checkNotNullExpressionValue(menuShare, "menuShare");
        NotesMenuHandler shareHandler = new NotesMenuHandler(this, 1);
        app.util.Coroutines.setMenuItemHandler(menuShare, shareHandler);

        MenuItem menuSearch = this.searchMenuItem;
        Intrinsics.checkNotNullExpressionValue(menuSearch, "menuSearch");
        menuSearch.setOnMenuItemClickListener(new SearchMenuListener(binding, this));

        mainToolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.l_2(9, binding));
        selectionToolbar.setNavigationOnClickListener(new NotesClickListener(this, 4));
        searchToolbar.setNavigationOnClickListener(new NotesClickListener(this, 5));

        MenuItem clearSearchMenuItem = this.clearSearchMenuItem;
        Intrinsics.checkNotNullExpressionValue(clearSearchMenuItem, "menuClearSearch");
        clearSearchMenuItem.setOnMenuItemClickListener(new MenuActionListener(3, binding));

        MenuItem menuSelectAll = this.selectAllMenuItem;
        Intrinsics.checkNotNullExpressionValue(menuSelectAll, "menuSelectAll");
        menuSelectAll.setOnMenuItemClickListener(new MenuActionListener(1, this));

        DataStoreAction delayAction = new DataStoreAction(this, 15, binding);
        // Invoked once here, then again by SearchTextWatcher after every change to the search
        // text.
        delayAction.invoke();

        TextView notesSearchInput = binding.searchInput;
        Intrinsics.checkNotNullExpressionValue(notesSearchInput, "notesSearchInput");
        notesSearchInput.addTextChangedListener(new SearchTextWatcher(this, delayAction));

        MenuItem menuDelete = deleteMenuItem;
        Intrinsics.checkNotNullExpressionValue(menuDelete, "menuDelete");
        menuDelete.setOnMenuItemClickListener(new MenuActionListener(2, this));

        UiExtensionsKt.applySystemInsets(binding.bottomFirst, ItemKind.VIEW_TYPE_11);
        UiExtensionsKt.applySystemInsets(rootView, ItemKind.VIEW_TYPE_12);
        app.util.Coroutines.applyInsets(binding.recycler, ItemKind.VIEW_TYPE_13);
        app.util.Coroutines.applyInsets(binding.emptyView, ItemKind.VIEW_TYPE_14);
        UiExtensionsKt.applySystemInsets(fab, ItemKind.VIEW_TYPE_15);
    }

    // Closes the start drawer; the flag turns the animation on or off.
    public void closeDrawer(boolean animate) {
        DrawerLayout drawer = this.binding.drawer;
        // There must be a start drawer view, or closing fails here with IllegalArgumentException.
        drawer.closeDrawer(Gravity.START, animate);
    }

    /**
     * Hides the soft keyboard for the search field; called before list interactions and when
     * leaving search.
     */
    public void hideKeyboard() {
        EditText notesSearchInput = this.binding.searchInput;
        Intrinsics.checkNotNullExpressionValue(notesSearchInput, "notesSearchInput");
        app.util.Coroutines.hideKeyboard(notesSearchInput);
    }

    public void clearSearch() {
        // Clearing the text first makes SearchTextWatcher store an empty query and rerun
        // delayAction before search mode is switched off.
        this.binding.searchInput.getText().clear();
        this.hideKeyboard();
        ((NavStateHolder) this.viewModel.fragment.getState()).searching.setValue(Boolean.FALSE);
    }
}
