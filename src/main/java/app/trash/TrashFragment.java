/*
 * Shows the trashed notes and keeps the screen in step with the view model. The fragment creates
 * its dependencies lazily and reaches the view model through them. Each time the view state is
 * restored, it binds the layout's required child views, builds the screen renderer, and starts
 * four lifecycle-bound observers. Two observers feed the note count and the selection count into
 * the renderer. The other two react to the view model's selection-count events and snackbar
 * events. The fragment also exposes the view model and its state holder through the two interfaces
 * it implements.
 */
package app.trash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.core.HasStateHolder;
import app.core.ObserverRegistry;
import app.core.StateHolder;
import app.databinding.TrashBinding;
import helpers.KotlinHelpers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import ru.babushkinanatoly.development.voicenotepad.R;
import util.Coroutines;
import coroutines.CollectKt;

public final class TrashFragment extends Fragment implements TrashViewModelOwner, HasStateHolder {
    /** What hosts the trash (the parent fragment, else the activity): it opens a trashed note. */
    public interface Host {
        void openNote(long noteId);
    }

    public static final int DEFAULT_MODE;
    public final Lazy viewModelLazy;
    public final ObserverRegistry binding;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * The layout is inflated by the base Fragment from the id passed here. Only lazy wrappers are
     * created at this point, because requireActivity would throw before the fragment is attached.
     * The state holder is set up with a LoadTrashCoroutine bound to this fragment.
     */
    public TrashFragment() {
        super(R.layout.fragment_trash);
        TrashModule dependenciesProvider = new TrashModule(this, 0);
        viewModelLazy = LazyKt.lazy(dependenciesProvider);
        binding = ObserverRegistry.transitionHolder(this, new LoadTrashCoroutine(this));
    }

    @Override
    public final StateProvider getModel() {
        // Exposes the same view model that getViewModel returns, typed as the StateProvider the
        // owner interface asks for.
        return getViewModel();
    }

    @Override
    public final StateHolder getStateHolder() {
        return binding;
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        View view = requireView();
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.trashAppBar;
        AppBarLayout appBar = (AppBarLayout) Coroutines.findChildViewById(view, R.id.trashAppBar);
        if (appBar != null) {
            missingId = R.id.trashEmptyView;
            LinearLayout emptyView = (LinearLayout) Coroutines.findChildViewById(view, R.id.trashEmptyView);
            if (emptyView != null) {
                missingId = R.id.trashEmptyViewImage;
                if ((ImageView) Coroutines.findChildViewById(view, R.id.trashEmptyViewImage) != null) {
                    missingId = R.id.trashEmptyViewText;
                    if ((TextView) Coroutines.findChildViewById(view, R.id.trashEmptyViewText) != null) {
                        missingId = R.id.trashMainToolbar;
                        MaterialToolbar mainToolbar = (MaterialToolbar) Coroutines.findChildViewById(view,
                                R.id.trashMainToolbar);
                        if (mainToolbar != null) {
                            missingId = R.id.trashRv;
                            RecyclerView recyclerView = (RecyclerView) Coroutines.findChildViewById(view,
                                    R.id.trashRv);
                            if (recyclerView != null) {
                                missingId = R.id.trashSelectionToolbar;
                                MaterialToolbar selectionToolbar = (MaterialToolbar) Coroutines.findChildViewById(view,
                                        R.id.trashSelectionToolbar);
                                if (selectionToolbar != null) {
                                    // Casting the root to ConstraintLayout requires the layout's
                                    // root view to be of that type.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    TrashBinding trashBinding = new TrashBinding(root, appBar,
                                            emptyView, mainToolbar, recyclerView, selectionToolbar);
                                    // The renderer gets the child fragment manager, the activity's
                                    // back dispatcher and the view lifecycle, so anything it
                                    // registers follows this view's lifecycle.
                                    FragmentManager fragmentManager = getChildFragmentManager();
                                    KotlinHelpers.checkExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                                    OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
                                    KotlinHelpers.checkExpressionValue(backDispatcher,
                                            "<get-onBackPressedDispatcher>(...)");
                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                    TrashSelectionController selectionController = new TrashSelectionController(this);
                                    TrashScreen screenRenderer = new TrashScreen(trashBinding,
                                            fragmentManager, backDispatcher, viewLifecycleOwner, selectionController);
                                    TrashViewModel viewModel = getViewModel();
                                    StateFlow notesState = viewModel.notesCountFlow;
                                    LifecycleOwner notesOwner = getViewLifecycleOwner();
                                    Lifecycle.State started = Lifecycle.State.STARTED;
                                    LifecycleRegistry notesLifecycle = (LifecycleRegistry) notesOwner.getLifecycle();
                                    // Collects notesCountFlow into the renderer within the view
                                    // lifecycle's scope, active from STARTED onwards.
                                    KotlinHelpers.launch(Coroutines.lifecycleScope(notesLifecycle), null, 0,
                                            new ObserveTrashCoroutine(notesState, notesOwner, started,
                                                    screenRenderer), 3);
                                    StateFlow selectedState = viewModel.selectedCountFlow;
                                    LifecycleOwner selectionOwner = getViewLifecycleOwner();
                                    LifecycleRegistry selectionLifecycle = (LifecycleRegistry) selectionOwner.getLifecycle();
                                    // Same pattern for selectedCountFlow. The two observers are
                                    // independent coroutines, so each flow updates the renderer on
                                    // its own.
                                    KotlinHelpers.launch(Coroutines.lifecycleScope(selectionLifecycle), null, 0,
                                            new ObserveSelectionCoroutine(selectedState, selectionOwner, started,
                                                    screenRenderer), 3);
                                    LifecycleOwner deleteOwner = getViewLifecycleOwner();
                                    DeleteNotesCoroutine deleteNotes = new DeleteNotesCoroutine(this, null);
                                    // selectionCountEvents go to DeleteNotesCoroutine and, below,
                                    // snackbarEvents go to RestoreNoteCoroutine. Both collect only
                                    // while the view is at least STARTED.
                                    CollectKt.collectOnState(viewModel.selectionCountEvents, deleteOwner, Lifecycle.State.STARTED, deleteNotes);
                                    LifecycleOwner restoreOwner = getViewLifecycleOwner();
                                    RestoreNoteCoroutine restoreNote = new RestoreNoteCoroutine(this, null);
                                    CollectKt.collectOnState(viewModel.snackbarEvents, restoreOwner, Lifecycle.State.STARTED, restoreNote);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. The exception names that
        // view's resource, so the layout mismatch can be found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public final TrashViewModel getViewModel() {
        // Two lazy steps: the fragment's lazy value yields TrashDependencies, whose own lazy value
        // yields the view model. The first call builds both, so it must come after the fragment is
        // attached.
        return (TrashViewModel) ((TrashDependencies) viewModelLazy.getValue()).viewModelLazy.getValue();
    }
}
