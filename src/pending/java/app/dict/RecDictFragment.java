package app.dict;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LayoutDelegate;
import app.binding.BinderLambda;
import app.common.FlowBridge;
import app.settings.ItemKind;
import app.matchers.TypeMatcher;
import app.list.DictListState;
import app.settings.ItemDiff;
import app.settings3.SettingsListener;
import app.shared.KeySelector;
import app.shared.SelectorLambda;
import app.state.StateSource;
import app.streams.Streams;
import app.touch.TouchHelpers;
import app.settings2.MappedFlow;
import app.settings2.ViewCallbacks;
import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dictionary screen. Rows can be swiped to remove and dragged to reorder, there is an add button,
 * and an undo message follows a removal.
 */
public final class RecDictFragment extends Fragment implements RecordDialogHost {
    public static final int DEFAULT_FLAGS;
    public final Lazy storeLazy;
    public final FragmentHolder fragmentHolder;
    public final Lazy settingsLazy;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecDictFragment() {
        super(ru.babushkinanatoly.development.voicenotepad.R.layout.fragment_rec_dict);
        // The store and settings are built lazily on first getValue, not in the constructor.
        this.storeLazy = LazyKt.lazy(new LazyInitLambda(1, this));
        this.fragmentHolder = new FragmentHolder(this);
        this.settingsLazy = LazyKt.lazy(new LazyInitLambda(0, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Empty holders are filled later. The binder and lambdas built before the adapter and
        // swipe helper exist read them at call time.
        Ref.ObjectRef swipeHelperRef = new Ref.ObjectRef();
        Ref.ObjectRef adapterRef = new Ref.ObjectRef();
        ViewCallbacks itemContent = ViewCallbacks.ITEM_CONTENT;
        KeySelector keySelector = KeySelector.DEFAULT;
        SelectorLambda keyLambda = new SelectorLambda(1, keySelector);
        ViewCallbacks itemKey = ViewCallbacks.ITEM_KEY;
        ItemDiff diff = new ItemDiff(keyLambda, itemKey, itemContent);
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        RecordItemBinder binder = new RecordItemBinder(swipeHelperRef, adapterRef, this);
        BinderLambda bindLambda = new BinderLambda(2, binder);
        TypeMatcher matcher = new TypeMatcher(10);
        ItemKind itemKind = ItemKind.SWITCH;
        delegates[0] = new LayoutDelegate(ru.babushkinanatoly.development.voicenotepad.R.layout.item_settings_openable_switch,
                matcher, bindLambda, itemKind);
        // The adapter must be in adapterRef before the list and the touch callbacks that use it.
        adapterRef.element = new DictListState(diff, delegates);

        Toolbar toolbar = (Toolbar) Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictToolbar, this);
        toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.l_2(4, toolbar));

        RecyclerView recyclerView = (RecyclerView) Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictList, this);
        recyclerView.setAdapter((RecyclerView.Adapter) adapterRef.element);
        // Item changes do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        RecordActionLambda onRequestRemove =
                new RecordActionLambda(adapterRef, this);
        SwapItemsLambda onSwap =
                new SwapItemsLambda(adapterRef);
        // Kept in swipeHelperRef so RecordItemBinder, created earlier with that holder, can reach
        // the helper.
        swipeHelperRef.element = TouchHelpers.attach(recyclerView, new SwipeDragCallback(onRequestRemove, onSwap));
        FragmentAction clickAction =
                new FragmentAction(this, 0);
        TouchHelpers.attach(recyclerView, new SettingsListener(null, clickAction, 3));
        Coroutines.applyInsets(recyclerView, ViewCallbacks.LIST_INSETS);

        Coroutines.applyInsets(Coroutines.findView(ru.babushkinanatoly.development.voicenotepad.R.id.recDictAppBar, this),
                ViewCallbacks.APP_BAR_INSETS);

        View addBtn = Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictAdd, this);
        addBtn.setOnClickListener(new com.google.android.material.datepicker.l_2(7, this));
        Coroutines.applyInsets(addBtn, ViewCallbacks.ADD_BUTTON_INSETS);

        View emptyView = Coroutines.findView(
                ru.babushkinanatoly.development.voicenotepad.R.id.recDictEmptyList, this);
        MappedFlow settingsFlow = Streams.asFlow((StateSource) this.settingsLazy.getValue());

        LifecycleOwner lifecycleOwner = Coroutines.viewLifecycleOwner(this);
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Collects settings only while the view lifecycle is at least STARTED. It feeds the
        // adapter and shows or hides the empty view.
        BindUndoSuspend bindUndoSuspend =
                new BindUndoSuspend(settingsFlow, lifecycleOwner, state, null, adapterRef, emptyView);
        BuildersKt.launch(Coroutines.lifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, bindUndoSuspend);
        ShowUndoSuspend showUndo =
                new ShowUndoSuspend(this, null);
        // Undo actions emitted by the store are collected for as long as the view lifecycle lasts.
        FlowBridge.collectIn(getStore().scope, Coroutines.viewLifecycleOwner(this), showUndo);
    }

    /**
     * The first call creates the store.
     */
    public final RecDictStore getStore() {
        return (RecDictStore) this.storeLazy.getValue();
    }

}
