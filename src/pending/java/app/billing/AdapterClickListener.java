package app.billing;

import android.view.View;

import app.adapter.DelegateViewHolder;
import app.checks.NullChecks;
import app.functions.OneArgFunction;
import app.zalrara.ZalraRaItem;

/**
 * Serves three row actions from one class; actionType chooses which callback runs and what it
 * receives.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int actionType;
    public final OneArgFunction onAction;
    public final DelegateViewHolder item;

    public AdapterClickListener(OneArgFunction onAction, DelegateViewHolder item, int actionType) {
        this.actionType = actionType;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        DelegateViewHolder item = this.item;
        OneArgFunction onAction = this.onAction;
        switch (actionType) {
            case 0:
                NullChecks.requireParam(onAction, "$onItemClick");
                NullChecks.requireParam(item, "$this_adapterDelegate");
                onAction.invoke(item.getItem());
                return;
            case 1:
                NullChecks.requireParam(onAction, "$onCheck");
                NullChecks.requireParam(item, "$this_adapterDelegate");
                // Type 1 passes only the id, so the holder's item must be a ZalraRaItem or this
                // cast throws.
                onAction.invoke(((ZalraRaItem) item.getItem()).id);
                return;
            // Any type other than 0 or 1 is handled here and passes the whole item.
            default:
                NullChecks.requireParam(onAction, "$onNote");
                NullChecks.requireParam(item, "$this_adapterDelegate");
                onAction.invoke(item.getItem());
                return;
        }
    }
}
