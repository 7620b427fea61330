/*
 * Binds the notes screen by hand each time its view state is restored, then connects a new
 * NotesPresenter to the shared NavStateHolder that getState returns. The shouldCloseNav flag is
 * read and cleared once per restore before the presenter receives it. Coroutines are then started
 * on the view lifecycle. Two of them feed the presenter, one from the state flow and one from the
 * settings' fabPositionFlow. Four collect the one-shot event flows for navigation, dialog text,
 * selection results and messages. A missing child view ends the method with a NullPointerException
 * that names the absent id.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.core.HasStateHolder;
import app.core.ObserverRegistry;
import app.core.StateHolder;
import app.binding.BottomBarBinding;
import app.binding.NotesBinding;
import app.databinding.SideNavItemBinding;
import app.notes.SettingsRepository;
import app.lifecycle.LifecycleFlows;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Notes list screen inside a drawer. Its views are bound by hand in onViewStateRestored, and its
 * state comes from the lazily created NavFragmentComponent.
 */
public final class NavFragment extends Fragment implements HasStateHolder {
    /**
     * What hosts the notes list (the parent fragment, else the activity): it opens a note by id, or
     * a new note for null.
     */
    public interface Host {
        void onNoteClick(Long noteId);
    }

    public static final int DEFAULT_MODE = 0;
    /**
     * Created on first getValue from a NotesViewModelProvider given this fragment and 0; every
     * read in this class casts the value to NavFragmentComponent, so the provider must return one.
     */
    public final Lazy viewModelLazy;
    /**
     * Lives as long as the fragment instance, whereas a new NotesPresenter is built on every
     * onViewStateRestored call.
     */
    public final ObserverRegistry presenter;

    /**
     * Passes the fragment_nav layout to Fragment so the framework inflates it; no view is touched
     * here, and no component exists until viewModelLazy is first read.
     */
    public NavFragment() {
        super(ru.babushkinanatoly.development.voicenotepad.R.layout.fragment_nav);
        NotesViewModelProvider provider = new NotesViewModelProvider(this, 0);
        // LazyKt.lazy without a mode is synchronized, so concurrent first reads still create a
        // single component.
        this.viewModelLazy = LazyKt.lazy(provider);
        // transitionHolder receives a suspending function that runs IdleWaitCoroutine for this
        // fragment with whatever continuation it is given.
        ObserverRegistry observerRegistry = ObserverRegistry.transitionHolder(this, (Function1) c -> IdleWaitCoroutineKt.IdleWaitCoroutine(this, (Continuation) c));
        this.presenter = observerRegistry;
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        // Fragment requires this super call; without it the framework throws
        // SuperNotCalledException.
        super.onViewStateRestored(bundle);
        // The flag is consumed: it is read, then reset to false, so only this restore passes true
        // to the presenter, and a later restore passes false unless something sets the field
        // again.
        boolean shouldCloseNav = ((NavStateHolder) getState()).shouldCloseNav;
        ((NavStateHolder) getState()).shouldCloseNav = false;
        
        View view = requireView();
        // The root of fragment_nav must itself be the DrawerLayout; any other root type throws
        // ClassCastException here, before any lookup runs.
        DrawerLayout rootLayout = (DrawerLayout) view;
        // The view that lacks a required child and the id of that child.
        View parentView;
        int missingId;
        // Each lookup below runs only if the previous one succeeded, and the first null jumps to
        // its else branch, which records the parent that was searched and the missing id for the
        // throw at the end. Lookups are scoped: a side item's children are searched inside that
        // item, the side items inside the drawer, and the screen views inside the root.
        View drawerView = app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.navSideBar);
        if (drawerView != null) {
            View sideNavBackup = app.util.Coroutines.findChildViewById(drawerView, ru.babushkinanatoly.development.voicenotepad.R.id.sideNavBackup);
            if (sideNavBackup != null) {
                // A found view is cast to its expected widget type, so a view of another type
                // under that id throws ClassCastException instead of taking the missing-view path.
                ImageView navBackupIcon = (ImageView) app.util.Coroutines.findChildViewById(sideNavBackup, ru.babushkinanatoly.development.voicenotepad.R.id.navBackupIcon);
                if (navBackupIcon != null) {
                    TextView navBackupTitle = (TextView) app.util.Coroutines.findChildViewById(sideNavBackup, ru.babushkinanatoly.development.voicenotepad.R.id.navBackupTitle);
                    if (navBackupTitle != null) {
                        // The final argument is 0 for the backup item, 1 for the settings item and
                        // 2 for the trash item.
                        SideNavItemBinding backupItem = new SideNavItemBinding((FrameLayout) sideNavBackup, navBackupIcon, navBackupTitle, 0);
                        View sideNavHeader = app.util.Coroutines.findChildViewById(drawerView, ru.babushkinanatoly.development.voicenotepad.R.id.sideNavHeader);
                        if (sideNavHeader != null) {
                            TextView navRemindersTitle = (TextView) app.util.Coroutines.findChildViewById(sideNavHeader, ru.babushkinanatoly.development.voicenotepad.R.id.navRemindersTitle);
                            if (navRemindersTitle != null) {
                                FrameLayout frameLayout = (FrameLayout) sideNavHeader;
                                View sideNavSettings = app.util.Coroutines.findChildViewById(drawerView, ru.babushkinanatoly.development.voicenotepad.R.id.sideNavSettings);
                                if (sideNavSettings != null) {
                                    // The settings item is searched with the navTrashIcon and
                                    // navTrashTitle ids, the same ids the trash item uses below.
                                    // Because each search is scoped to its own item view, each one
                                    // finds the child inside its own item.
                                    ImageView navTrashIcon = (ImageView) app.util.Coroutines.findChildViewById(sideNavSettings, ru.babushkinanatoly.development.voicenotepad.R.id.navTrashIcon);
                                    if (navTrashIcon != null) {
                                        TextView navTrashTitle = (TextView) app.util.Coroutines.findChildViewById(sideNavSettings, ru.babushkinanatoly.development.voicenotepad.R.id.navTrashTitle);
                                        if (navTrashTitle != null) {
                                            SideNavItemBinding settingsItem = new SideNavItemBinding((FrameLayout) sideNavSettings, navTrashIcon, navTrashTitle, 1);
                                            View sideNavTrash = app.util.Coroutines.findChildViewById(drawerView, ru.babushkinanatoly.development.voicenotepad.R.id.sideNavTrash);
                                            if (sideNavTrash != null) {
                                                ImageView navTrashIcon2 = (ImageView) app.util.Coroutines.findChildViewById(sideNavTrash, ru.babushkinanatoly.development.voicenotepad.R.id.navTrashIcon);
                                                if (navTrashIcon2 != null) {
                                                    TextView navTrashTitle2 = (TextView) app.util.Coroutines.findChildViewById(sideNavTrash, ru.babushkinanatoly.development.voicenotepad.R.id.navTrashTitle);
                                                    if (navTrashTitle2 != null) {
                                                        // Bundles the drawer root with its three items; the
                                                        // trash binding is created inline because it is
                                                        // needed only here.
                                                        BottomBarBinding sideBarBinding = new BottomBarBinding((ConstraintLayout) drawerView, backupItem, settingsItem, new SideNavItemBinding((FrameLayout) sideNavTrash, navTrashIcon2, navTrashTitle2, 2));
                                                        
                                                        // From here on, lookups search the fragment root
                                                        // rather than the drawer.
                                                        AppBarLayout notesAppBar = (AppBarLayout) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesAppBar);
                                                        if (notesAppBar != null) {
                                                            LinearLayout notesEmptyView = (LinearLayout) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesEmptyView);
                                                            if (notesEmptyView != null) {
                                                                ImageView notesEmptyViewImage = (ImageView) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesEmptyViewImage);
                                                                if (notesEmptyViewImage != null) {
                                                                    TextView notesEmptyViewText = (TextView) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesEmptyViewText);
                                                                    if (notesEmptyViewText != null) {
                                                                        MaterialToolbar notesMainToolbar = (MaterialToolbar) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesMainToolbar);
                                                                        if (notesMainToolbar != null) {
                                                                            FloatingActionButton notesNewNoteBtn = (FloatingActionButton) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesNewNoteBtn);
                                                                            if (notesNewNoteBtn != null) {
                                                                                RecyclerView notesRv = (RecyclerView) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesRv);
                                                                                if (notesRv != null) {
                                                                                    EditText notesSearchInput = (EditText) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesSearchInput);
                                                                                    if (notesSearchInput != null) {
                                                                                        MaterialToolbar notesSearchToolbar = (MaterialToolbar) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesSearchToolbar);
                                                                                        if (notesSearchToolbar != null) {
                                                                                            MaterialToolbar notesSelectionToolbar = (MaterialToolbar) app.util.Coroutines.findChildViewById(view, ru.babushkinanatoly.development.voicenotepad.R.id.notesSelectionToolbar);
                                                                                            if (notesSelectionToolbar != null) {
                                                                                                // rootLayout fills both of the first two arguments
                                                                                                // because the DrawerLayout is the layout root
                                                                                                // itself.
                                                                                                NotesBinding binding = new NotesBinding(rootLayout, rootLayout, sideBarBinding, notesAppBar, notesEmptyView, notesEmptyViewImage, notesEmptyViewText, notesMainToolbar, notesNewNoteBtn, notesRv, notesSearchInput, notesSearchToolbar, notesSelectionToolbar);

                                                                                                OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
                                                                                                // If the platform returns null, this throws at once
                                                                                                // with the given message instead of failing later
                                                                                                // inside the presenter.
                                                                                                Intrinsics.checkNotNullExpressionValue(backDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                                                // The presenter receives the consumed close flag,
                                                                                                // the snackbar helper from the fragment component and a
                                                                                                // selection handler bound to this fragment.
                                                                                                NotesPresenter presenter = new NotesPresenter(
                                                                                                    binding,
                                                                                                    shouldCloseNav,
                                                                                                    backDispatcher,
                                                                                                    getViewLifecycleOwner(),
                                                                                                    ((NavFragmentComponent) this.viewModelLazy.getValue()).get(),
                                                                                                    new NoteSelectionHandler(this)
                                                                                                );

                                                                                                // Kept in a local so the lambdas below capture the
                                                                                                // holder itself rather than calling getState when
                                                                                                // they run.
                                                                                                NavStateHolder nsh2 = (NavStateHolder) getState();
                                                                                                Lifecycle lifecycleOwner = getViewLifecycleOwner().getLifecycle();
                                                                                                // Shared by both launched observers below, so each
                                                                                                // works against the STARTED state of the view
                                                                                                // lifecycle.
                                                                                                Lifecycle.State activeState = Lifecycle.State.STARTED;
                                                                                                // The job runs in the view lifecycle's coroutine
                                                                                                // scope and is cancelled when that lifecycle is
                                                                                                // destroyed. launch invokes the lambda once, and the
                                                                                                // lambda builds an ObserveNotesWithDialog over the
                                                                                                // state flow and the presenter; the scope argument
                                                                                                // is ignored.
                                                                                                BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> new ObserveNotesWithDialog(nsh2.stateFlow, lifecycleOwner, activeState, presenter).run((Continuation) c));

                                                                                                // The event's value is ignored: each navigation
                                                                                                // event runs a new NewNoteOpener for this fragment.
                                                                                                LifecycleFlows.collectWhileStarted(nsh2.navEvents, getViewLifecycleOwner().getLifecycle(), (Function2) (event, c) -> new NewNoteOpener(this).run((Continuation) c));
                                                                                                // Each dialog event is cast to String and handled by
                                                                                                // a fresh TextFileWriter; a non-String value throws
                                                                                                // ClassCastException inside the collector.
                                                                                                LifecycleFlows.collectWhileStarted(nsh2.dialogEvents, getViewLifecycleOwner().getLifecycle(), (Function2) (text, c) -> new TextFileWriter(this).run((String) text, (Continuation) c));
                                                                                                // NotesResultCoroutine and ShowMessageCoroutine are
                                                                                                // passed directly as the collectors, each created
                                                                                                // once here, whereas the lambdas above create a new
                                                                                                // object for every event.
                                                                                                LifecycleFlows.collectWhileStarted(nsh2.selectionEvents, getViewLifecycleOwner().getLifecycle(), new NotesResultCoroutine(null, presenter));
                                                                                                LifecycleFlows.collectWhileStarted(nsh2.snackbarEvents, getViewLifecycleOwner().getLifecycle(), new ShowMessageCoroutine(this, null));

                                                                                                // getBackupManager is declared to return Settings,
                                                                                                // so this cast throws ClassCastException if the
                                                                                                // component supplies another Settings type.
                                                                                                SettingsRepository settingsRepo = (SettingsRepository) ((NavFragmentComponent) this.viewModelLazy.getValue()).getBackupManager();
                                                                                                Lifecycle settingsOwner = getViewLifecycleOwner().getLifecycle();
                                                                                                // Same view lifecycle and STARTED state as the first
                                                                                                // observer; this one carries fabPositionFlow from
                                                                                                // the settings repository to the presenter.
                                                                                                BuildersKt.launch(LifecycleKt.getCoroutineScope(settingsOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> new ObserveNotesFlow(settingsRepo.fabPositionFlow, settingsOwner, activeState, presenter).run((Continuation) c));
                                                                                                // Only full success returns; every else branch below
                                                                                                // falls through to the throw.
                                                                                                return;
                                                                                            }
                                                                                            parentView = view;
                                                                                            missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesSelectionToolbar;
                                                                                        } else {
                                                                                            parentView = view;
                                                                                            missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesSearchToolbar;
                                                                                        }
                                                                                    } else {
                                                                                        parentView = view;
                                                                                        missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesSearchInput;
                                                                                    }
                                                                                } else {
                                                                                    parentView = view;
                                                                                    missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesRv;
                                                                                }
                                                                            } else {
                                                                                parentView = view;
                                                                                missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesNewNoteBtn;
                                                                            }
                                                                        } else {
                                                                            parentView = view;
                                                                            missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesMainToolbar;
                                                                        }
                                                                    } else {
                                                                        parentView = view;
                                                                        missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesEmptyViewText;
                                                                    }
                                                                } else {
                                                                    parentView = view;
                                                                    missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesEmptyViewImage;
                                                                }
                                                            } else {
                                                                parentView = view;
                                                                missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesEmptyView;
                                                            }
                                                        } else {
                                                            parentView = view;
                                                            missingId = ru.babushkinanatoly.development.voicenotepad.R.id.notesAppBar;
                                                        }
                                                    } else {
                                                        // Failures inside the trash item report sideNavTrash
                                                        // as the parent, while failures with the same ids
                                                        // inside the settings item report sideNavSettings.
                                                        parentView = sideNavTrash;
                                                        missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navTrashTitle;
                                                    }
                                                } else {
                                                    parentView = sideNavTrash;
                                                    missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navTrashIcon;
                                                }
                                            } else {
                                                parentView = drawerView;
                                                missingId = ru.babushkinanatoly.development.voicenotepad.R.id.sideNavTrash;
                                            }
                                        } else {
                                            parentView = sideNavSettings;
                                            missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navTrashTitle;
                                        }
                                    } else {
                                        parentView = sideNavSettings;
                                        missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navTrashIcon;
                                    }
                                } else {
                                    parentView = drawerView;
                                    missingId = ru.babushkinanatoly.development.voicenotepad.R.id.sideNavSettings;
                                }
                            } else {
                                parentView = sideNavHeader;
                                missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navRemindersTitle;
                            }
                        } else {
                            parentView = drawerView;
                            missingId = ru.babushkinanatoly.development.voicenotepad.R.id.sideNavHeader;
                        }
                    } else {
                        parentView = sideNavBackup;
                        missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navBackupTitle;
                    }
                } else {
                    parentView = sideNavBackup;
                    missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navBackupIcon;
                }
            } else {
                parentView = drawerView;
                missingId = ru.babushkinanatoly.development.voicenotepad.R.id.sideNavBackup;
            }
        } else {
            parentView = view;
            missingId = ru.babushkinanatoly.development.voicenotepad.R.id.navSideBar;
        }
        
        // parentView only supplies Resources here. getResourceName gives the full name, so a
        // missing notesRv, for example, yields "Missing required view with ID:
        // <package>:id/notesRv".
        throw new NullPointerException("Missing required view with ID: ".concat(parentView.getResources().getResourceName(missingId)));
    }

    public final NavComponent getState() {
        // The first call builds the component through viewModelLazy and then its stateLazy; both
        // lazies keep their values, so later calls return the same object. The cast fails if the
        // provider yields another type.
        return (NavComponent) ((NavFragmentComponent) this.viewModelLazy.getValue()).stateLazy.getValue();
    }

    /**
     * Hands out the registry built in the constructor, not the presenter made in
     * onViewStateRestored.
     */
    @Override
    public final StateHolder getStateHolder() {
        return this.presenter;
    }
}
