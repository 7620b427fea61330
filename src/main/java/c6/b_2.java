// Shrinker bag c6.b_2: attaching an ItemTouchHelper.
package c6;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class b_2 {

    private b_2() {
    }

    /** new ItemTouchHelper(callback) attached to recyclerView; returns the helper. */
    public static ItemTouchHelper i(RecyclerView recyclerView, ItemTouchHelper.Callback callback) {
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        return helper;
    }
}
