/*
 * Swipe callback for the notes list that fades each row in proportion to how far it has been
 * swiped, passing its two NotesMenuHandlers on to SwipeCallback.
 */
package app.navigation;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.SwipeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeFadeCallback extends SwipeCallback {

    public SwipeFadeCallback(NotesMenuHandler canSwipe, NotesMenuHandler onSwiped) {
        super(canSwipe, onSwiped, 2);
    }

    @Override
    public final void highlightView(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        View view = viewHolder.itemView;
        if (view != null) {
            float alpha = 1.0F;
            // Action state 1 is ItemTouchHelper's swipe state. For a 400-pixel-wide row at dX
            // -100, alpha is 1 - 100/400 = 0.75; any other state restores full opacity.
            if (actionState == 1) {
                alpha = 1.0F - Math.abs(dX) / view.getWidth();
            }
            view.setAlpha(alpha);
        }
    }
}
