/*
 * Swaps two rows of a delegation adapter during a drag. It gives the adapter a new list with the
 * two positions exchanged and then reports the change as item moves, so the rows animate.
 */
package app.dict;

import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.collections.ListUtils;
import app.core.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class SwapItemsLambda extends Lambda implements Function2 {
    /**
     * Filled in with the adapter after this lambda is created. It must be set before the first
     * drag.
     */
    public final Ref.ObjectRef stateRef;

    public SwapItemsLambda(Ref.ObjectRef stateRef) {
        super(2);
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        RecyclerView.ViewHolder dragged = (AdapterDelegateViewHolder) a;
        RecyclerView.ViewHolder target = (AdapterDelegateViewHolder) b;
        Intrinsics.checkNotNullParameter(dragged, "$this$null");
        Intrinsics.checkNotNullParameter(target, "it");
        AbsDelegationAdapter adapter = (AbsDelegationAdapter) this.stateRef.element;
        int fromPosition = dragged.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        // The items are copied before the swap so the adapter gets a new list instead of a mutated
        // one. If the adapter has no items, null is passed on.
        List items = (List) adapter.getItems();
        ArrayList newList;
        if (items != null) {
            TypedValue typedValue = ContextUtils.sharedTypedValue;
            newList = ListUtils.toMutableList((Collection) items);
            Collections.swap(newList, fromPosition, toPosition);
        } else {
            newList = null;
        }
        adapter.setItems(newList);
        // Adjacent positions are reported as a single move.
        int min = Math.min(fromPosition, toPosition);
        int max = Math.max(fromPosition, toPosition);
        // A swap across a gap is expressed as two moves. For the list [a, b, c, d, e], swapping 1
        // and 4 moves position 1 to 3, giving [a, c, d, b, e], then moves 4 to 1, giving [a, e, c,
        // d, b]. That matches the swapped list.
        if (max - min > 1) {
            adapter.notifyItemMoved(min, max - 1);
            adapter.notifyItemMoved(max, min);
        } else {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
        return Unit.INSTANCE;
    }
}
