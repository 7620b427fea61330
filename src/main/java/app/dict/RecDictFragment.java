/*
 * Shows the editable record dictionary as a list. The list supports drag-to-reorder,
 * swipe-to-remove and an add button. onViewCreated builds the delegation adapter and attaches the
 * drag and swipe helpers. It then collects two flows on the view lifecycle: the record rows, which
 * feed the adapter and the empty view, and the store's event flow, which shows the undo prompt.
 * The store and the settings flow are lazy, so they are first built when the view is created.
 */
package app.dict;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.gestures.AdapterCallbacks;
import app.list.DiffCallbacks;
import app.list.DictListState;
import app.list.SwipeCallback;
import app.touch.TouchHelpers;
import app.settings2.ViewCallbacks;
import coroutines.CollectKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import androidx.lifecycle.LifecycleOwner;

public final class RecDictFragment extends Fragment implements RecordDialogHost {
    public static final int DEFAULT_FLAGS;
    /**
     * Built on first use by getStore. Later calls reuse the same RecDictStore.
     */
    public final Lazy storeLazy;
    public final FragmentHolder fragmentHolder;
    /**
     * Supplies the flow of record rows read in onViewCreated.
     */
    public final Lazy settingsLazy;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecDictFragment() {
        super(ru.babushkinanatoly.development.voicenotepad.R.layout.fragment_rec_dict);
        this.storeLazy = LazyKt.lazy(new ProviderLambda(1, this));
        // Handed out by getFragmentHolder so a record dialog can reach this fragment and its
        // store.
        this.fragmentHolder = new FragmentHolder(this);
        this.settingsLazy = LazyKt.lazy(new ProviderLambda(0, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The refs are filled in only after the lambdas that read them are created. They let
        // MoveLambda, RecordActionLambda and SwapItemsLambda see the adapter and the drag helper
        // once those exist.
        Ref.ObjectRef swipeHelperRef = new Ref.ObjectRef();
        Ref.ObjectRef adapterRef = new Ref.ObjectRef();
        // Rows are matched by key (the record id) and redrawn when their contents differ.
        DiffCallbacks diff = new DiffCallbacks(DictListState.SAME_KEY, ViewCallbacks.ObjectEquality, null);
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        MoveLambda binder = new MoveLambda(swipeHelperRef, adapterRef, this);
        delegates[0] = RecordRowDelegateKt.recordRowDelegate(binder);
        // The adapter goes into adapterRef before any callback that reads the ref is attached to
        // the RecyclerView.
        adapterRef.element = new DictListState(diff, delegates);

        Toolbar toolbar = (Toolbar) Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictToolbar, this);
        toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.l_2(4, toolbar));

        RecyclerView recyclerView = (RecyclerView) Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictList, this);
        recyclerView.setAdapter((RecyclerView.Adapter) adapterRef.element);
        // Row changes do not change the list's own size.
        recyclerView.setHasFixedSize(true);
        RecordActionLambda onRequestRemove =
                new RecordActionLambda(adapterRef, this);
        SwapItemsLambda onSwap =
                new SwapItemsLambda(adapterRef);
        // Dragging a row swaps it with the rows it passes; when the drag ends the new order is
        // stored. Kept in swipeHelperRef so the row binder (MoveLambda), created earlier with that
        // holder, can start drags from the handle.
        swipeHelperRef.element = TouchHelpers.attach(recyclerView, new AdapterCallbacks(onRequestRemove, onSwap));
        // A swipe removes the row's record (an undo banner follows).
        RecDictInitializer clickAction =
                new RecDictInitializer(this, 0);
        TouchHelpers.attach(recyclerView, new SwipeCallback(null, clickAction, 3));
        // The list, app bar and add button each get their own insets handler.
        Coroutines.applyInsets(recyclerView, ViewCallbacks.RecyclerInsetsApplier);

        Coroutines.applyInsets(Coroutines.findView(ru.babushkinanatoly.development.voicenotepad.R.id.recDictAppBar, this),
                ViewCallbacks.SystemInsetsApplier);

        View addBtn = Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictAdd, this);
        addBtn.setOnClickListener(new com.google.android.material.datepicker.l_2(7, this));
        Coroutines.applyInsets(addBtn, ViewCallbacks.CutoutInsetsApplier);

        View emptyView = Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictEmptyList, this);
        // The rows are null until the first record list arrives.
        Flow settingsFlow = FlowKt.filterNotNull((Flow) this.settingsLazy.getValue());

        LifecycleOwner lifecycleOwner = Coroutines.viewLifecycleOwner(this);
        Lifecycle.State state = Lifecycle.State.STARTED;
        ListVisibilityUpdater listUpdater =
                new ListVisibilityUpdater(null, adapterRef, emptyView);
        // Rows are delivered only while the view is at least STARTED. Collection follows the
        // view's lifecycle, not the fragment's.
        CollectKt.collectOnState(settingsFlow, lifecycleOwner, state, listUpdater);
        // The store's scope flow receives the RecordIndexAction that removeRecord emits, so each
        // removal reaches the undo handling here.
        CollectKt.collectOn(getStore().scope, Coroutines.viewLifecycleOwner(this), ShowUndoSuspendKt.showUndoSuspend(this));
    }

    /**
     * The first call creates the store through storeLazy.
     */
    public final RecDictStore getStore() {
        return (RecDictStore) this.storeLazy.getValue();
    }

    @Override
    public final FragmentHolder getFragmentHolder() {
        return this.fragmentHolder;
    }

}
