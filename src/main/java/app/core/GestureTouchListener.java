/*
 * Feeds each touch on a view to a GestureDetector. When the detector leaves a release or cancel
 * unhandled, it calls SwipeDismissListener.handleFling with zero velocity and claims the event.
 * Separately, it reports the pressed state to an optional callback. The return value tells the
 * view whether the event was consumed.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final SwipeDismissListener listener;
    public final Function1 onTap;

    public GestureTouchListener(GestureDetector gestureDetectorOwner, SwipeDismissListener swipeDismissListener, Function1 oneArgFunction) {
        this.detector = gestureDetectorOwner;
        this.listener = swipeDismissListener;
        this.onTap = oneArgFunction;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        GestureDetector controller = this.detector;
        Intrinsics.checkNotNullParameter(controller, "$gestureDetector");
        SwipeDismissListener handler = this.listener;
        Intrinsics.checkNotNullParameter(handler, "$gestureListener");

        // The detector's answer decides whether the event counts as consumed. The release fallback
        // below can only turn false into true, never the reverse.
        boolean flag = controller.onTouchEvent(event);

        // An unconsumed release or cancel settles the view back
        if (!flag && (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {

            handler.handleFling(0.0F);
            flag = true;
        }

        int i = event.getActionMasked();

        Function1 fn = this.onTap;

        // Report the pressed state: true on down, false on up or cancel
        if (i == 0) {
            if (fn != null) {
                fn.invoke(true);
            }
        } else if (i == 1 || i == 3) {
            if (fn != null) {
                fn.invoke(false);
            }
        } else {
            return flag;
        }
        return flag;
    }
}
