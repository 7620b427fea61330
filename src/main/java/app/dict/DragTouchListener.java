/*
 * Starts a RecyclerView drag of one list item as soon as its handle is pressed, through an
 * ItemTouchHelper held in a shared Ref. If the Ref is still empty, the touch does nothing.
 */
package app.dict;

import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * The helper is read at each touch rather than at construction, so a helper assigned later is
     * still used.
     */
    public final Ref.ObjectRef dragTouchHelper;
    public final AdapterDelegateViewHolder openableItem;

    public DragTouchListener(Ref.ObjectRef touchHelperRef, AdapterDelegateViewHolder holder) {
        this.dragTouchHelper = touchHelperRef;
        this.openableItem = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Ref.ObjectRef dragTouchHelper = this.dragTouchHelper;
        Intrinsics.checkNotNullParameter(dragTouchHelper, "$dragTouchHelper");
        AdapterDelegateViewHolder openableItem = this.openableItem;
        Intrinsics.checkNotNullParameter(openableItem, "$this_openableSwitchItemDelegate");
        // starts dragging the item as soon as the handle is pressed
        if (motionEvent.getActionMasked() == 0) {
            // Action 0 is MotionEvent.ACTION_DOWN.
            ItemTouchHelper touchHelper = (ItemTouchHelper) dragTouchHelper.element;
            if (touchHelper != null) {
                touchHelper.startDrag(openableItem);
                return false;
            }
            return false;
        }
        // Returning false leaves the event unconsumed, so the view's other touch and click
        // handling still runs.
        return false;
    }
}
