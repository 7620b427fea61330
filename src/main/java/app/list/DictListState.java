package app.list;

import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.settings.DictPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dictionary list's adapter: settings rows (DictPair) through the given delegates. e is the
 * list shown; submit animates a new list against it, setItems (a drag) replaces it as is.
 */
public final class DictListState extends ListDelegationAdapter<List<DictPair>> {
    /** Two rows are the same row when their keys are equal (a record's id for dictionary rows). */
    public static final Function2<Object, Object, Object> SAME_KEY =
            (a, b) -> Intrinsics.areEqual(((DictPair) a).getKey(), ((DictPair) b).getKey());

    public final DiffCallbacks diff;
    public List e;

    @SafeVarargs
    public DictListState(DiffCallbacks diff, AdapterDelegate<List<DictPair>>... delegates) {
        super(delegates);
        this.diff = diff;
    }

    @Override
    public void setItems(List<DictPair> items) {
        super.setItems(items);
        this.e = items;
    }

    /** Shows newItems; only the rows that were added, removed, moved or changed are redrawn. */
    public void submit(List newItems) {
        List old = this.e != null ? this.e : Collections.emptyList();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(old, newItems, this.diff));
        setItems(newItems);
        result.dispatchUpdatesTo(this);
    }
}
