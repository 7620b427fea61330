/*
 * Two callbacks for the drag-sortable dictionary list, chosen by the constructor that created the
 * lambda. Kind 0 moves the record bound to a view holder by an offset and asks the store to save
 * the new key order; MoveMenuItemListener calls it with -1 or 1. Kind 1 runs on an openable switch
 * item and sets up its icon for dragging, for the move popup built by MoveMenuClickListener, and
 * for accessibility. The item field holds the view holder for kind 0 and a second Ref for kind 1.
 */
package app.dict;

import android.util.TypedValue;
import android.view.View;

import app.list.DictListState;
import app.settings.DictPair;
import app.core.ContextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MoveLambda extends Lambda implements Function1 {
    /**
     * Set only by the constructors: 0 by the holder constructor and 1 by the two-Ref constructor.
     */
    public final int kind;
    public final Ref.ObjectRef dictAdapter;
    public final RecDictFragment fragment;
    public final Object item;

    public MoveLambda(Ref.ObjectRef adapterRef, RecDictFragment recDictFragment, AdapterDelegateViewHolder holder) {
        super(1);
        this.kind = 0;
        this.dictAdapter = adapterRef;
        this.fragment = recDictFragment;
        this.item = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        RecDictFragment recDictFragment = this.fragment;
        Object obj2 = this.item;
        Ref.ObjectRef adapterRef = this.dictAdapter;
        switch (i) {
            case 0:
                // moves the record by the given offset and stores the new order
                int offset = ((Number) obj).intValue();
                // Returns null without moving when the state or its list is missing, and Unit
                // after a move.
                DictListState listState = (DictListState) adapterRef.element;
                if (listState != null) {
                    List list = (List) listState.e;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // Collects each DictPair key as a string, in the current adapter order.
                        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList arrayList = new ArrayList(capacity);
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((DictPair) it.next()).getKey().toString());
                        }
                        RecyclerView.ViewHolder viewHolder = (AdapterDelegateViewHolder) obj2;
                        int flags = RecDictFragment.DEFAULT_FLAGS;
                        RecDictStore store = recDictFragment.getStore();
                        int from = viewHolder.getBindingAdapterPosition();
                        // Both positions come from the holder's binding position at call time. The
                        // value of to must lie within 0..size-1; MoveMenuClickListener checks this
                        // through DictLambda kind 1 when it enables the menu item.
                        int to = viewHolder.getBindingAdapterPosition() + offset;
                        TypedValue typedValue = ContextUtils.sharedTypedValue;
                        ArrayList keys = (ArrayList) CollectionsKt.toMutableList(arrayList);
                        // Remove, then insert. Example: keys [a, b, c], from 1 and offset -1 give
                        // to 0; removing b leaves [a, c], and inserting at 0 gives [b, a, c].
                        keys.add(to, keys.remove(from));
                        // The store receives the whole reordered key list, not only the moved key.
                        store.reorder(keys);
                        return unit;
                    }
                }
                return null;
            default:
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "$this$openableSwitchItemDelegate");
                View iconView = holder.findViewById(R.id.itemSettingsOpenableSwitchIcon);
                // The Ref in dictAdapter goes to DragTouchListener, which reads its element as an
                // ItemTouchHelper; the Ref in item goes to MoveMenuClickListener, which reads it
                // as the list state.
                iconView.setOnTouchListener(new DragTouchListener(adapterRef, holder));
                iconView.setOnClickListener(new MoveMenuClickListener(holder, iconView, (Ref.ObjectRef) obj2, recDictFragment));
                // The content description gives the handle a spoken label, because the icon has no
                // text.
                String string = holder.getContext().getString(R.string.af_move);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId)");
                iconView.setContentDescription(string);
                return unit;
        }
    }

    public MoveLambda(Ref.ObjectRef adapterRef, Ref.ObjectRef touchHelperRef, RecDictFragment recDictFragment) {
        super(1);
        this.kind = 1;
        this.dictAdapter = adapterRef;
        this.item = touchHelperRef;
        this.fragment = recDictFragment;
    }
}
