/*
 * One click listener serves three adapter actions, and actionType picks the action when the
 * listener is built. On each click it checks the stored callback and view holder for null. It then
 * calls the callback with the holder's current item, or with only that item's id for type 1.
 */
package app.billing;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.zalrara.ZalraRaItem;

public final class AdapterClickListener implements View.OnClickListener {
    public final int actionType;
    public final Function1 onAction;
    public final AdapterDelegateViewHolder item;

    public AdapterClickListener(Function1 onAction, AdapterDelegateViewHolder item, int actionType) {
        this.actionType = actionType;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        AdapterDelegateViewHolder item = this.item;
        Function1 onAction = this.onAction;
        // Only 0 and 1 have their own branch. Every other actionType, negative ones included,
        // takes the default branch, which acts like 0.
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(onAction, "$onItemClick");
                Intrinsics.checkNotNullParameter(item, "$this_adapterDelegate");
                // The item is read when the click happens, not when the listener was built, so a
                // rebound holder reports its new item.
                onAction.invoke(item.getItem());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(onAction, "$onCheck");
                Intrinsics.checkNotNullParameter(item, "$this_adapterDelegate");
                // Type 1 passes only the id, so the holder's item must be a ZalraRaItem or this
                // cast throws.
                onAction.invoke(((ZalraRaItem) item.getItem()).id);
                return;
            default:
                Intrinsics.checkNotNullParameter(onAction, "$onNote");
                Intrinsics.checkNotNullParameter(item, "$this_adapterDelegate");
                onAction.invoke(item.getItem());
                return;
        }
    }
}
