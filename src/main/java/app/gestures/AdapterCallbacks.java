package app.gestures;

import app.list.DragSwipeCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Drag callback of the notes list: rows move with onMove(source, target) and finishCallback runs
 * when a drag with at least one move ends. Any row may be dragged, and the held row is
 * highlighted (the default canDrag and highlightView).
 */
public final class AdapterCallbacks extends DragSwipeCallback {

    public AdapterCallbacks(Function0 finishCallback, Function2 onMove) {
        super(finishCallback, null, onMove, 5);
    }
}
