package app.dict;

import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.adapter.DelegateViewHolder;
import app.base.UnitValue;
import app.collections.ListUtils;
import app.delegates.DelegationAdapter;
import app.functions.TwoArgFunction;
import app.recycler.ListViewHolder;
import app.reflect.LambdaBase;
import app.reflect.ObjectHolder;
import app.shared.SharedValues;
import app.support.RuntimeSupport;

/**
 * Swaps two rows of the adapter held in stateRef when one is dragged over another. The adapter is
 * read from the holder at call time, not at construction.
 */
public final class SwapItemsLambda extends LambdaBase implements TwoArgFunction {
    public final ObjectHolder stateRef;

    public SwapItemsLambda(ObjectHolder stateRef) {
        super(2);
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ListViewHolder dragged = (DelegateViewHolder) a;
        ListViewHolder target = (DelegateViewHolder) b;
        RuntimeSupport.checkParam(dragged, "$this$null");
        RuntimeSupport.checkParam(target, "it");
        DelegationAdapter adapter = (DelegationAdapter) this.stateRef.value;
        int fromPosition = dragged.getPosition();
        int toPosition = target.getPosition();
        RuntimeSupport.checkParam(adapter, "<this>");
        List items = (List) adapter.items;
        ArrayList newList;
        if (items != null) {
            TypedValue typedValue = SharedValues.TYPED_VALUE;
            // Works on a copy and assigns it back, so the previous list object is never modified.
            newList = ListUtils.toMutableList((Collection) items);
            Collections.swap(newList, fromPosition, toPosition);
        } else {
            // With no list, items stay null, but the move is still reported below.
            newList = null;
        }
        adapter.items = newList;
        int min = Math.min(fromPosition, toPosition);
        int max = Math.max(fromPosition, toPosition);
        // Positions more than one apart are reported as two moves. Swapping 1 and 4 in A B C D E
        // F: move 1→3 gives A C D B E F, then move 4→1 gives A E C D B F.
        if (max - min > 1) {
            adapter.observable.notifyMoved(min, max - 1);
            adapter.observable.notifyMoved(max, min);
        } else {
            // Neighbouring positions: one move is the same as a swap.
            adapter.observable.notifyMoved(fromPosition, toPosition);
        }
        return UnitValue.INSTANCE;
    }
}
