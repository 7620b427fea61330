// Stands for androidx.recyclerview ItemTouchHelper(callback).attachToRecyclerView(recyclerView).
package app.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class TouchHelpers {
    private TouchHelpers() {
    }

    /** new ItemTouchHelper(callback), attached to the list; returns the helper. */
    public static ItemTouchHelper attach(RecyclerView recyclerView, ItemTouchHelper.Callback callback) {
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        return helper;
    }
}
