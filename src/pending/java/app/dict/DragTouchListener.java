package app.dict;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts dragging a row through the touch helper when its handle is touched.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final w7.q_2 dragTouchHelper;
    public final j7.a_2 openableItem;

    public DragTouchListener(w7.q_2 touchHelperRef, j7.a_2 holder) {
        this.dragTouchHelper = touchHelperRef;
        this.openableItem = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        w7.q_2 dragTouchHelper = this.dragTouchHelper;
        n5.c_2.r(dragTouchHelper, "$dragTouchHelper");
        j7.a_2 openableItem = this.openableItem;
        n5.c_2.r(openableItem, "$this_openableSwitchItemDelegate");
        // starts dragging the item as soon as the handle is pressed
        if (motionEvent.getActionMasked() == 0) {
            q1.i0_2 touchHelper = (q1.i0_2) dragTouchHelper.w;
            if (touchHelper != null) {
                touchHelper.q(openableItem);
                return false;
            }
            return false;
        }
        return false;
    }
}
