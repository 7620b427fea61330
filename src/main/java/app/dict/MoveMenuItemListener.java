/*
 * Forwards a popup menu click to a move callback, with offset -1 for kind 0 and +1 for any other
 * kind.
 */
package app.dict;

import android.view.MenuItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoveMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final Function1 handler;
    public final int kind;

    public MoveMenuItemListener(int i, MoveLambda moveLambda) {
        this.kind = i;
        this.handler = moveLambda;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "it");
                this.handler.invoke(-1);
                // Returning true marks the click as handled.
                return true;
            default:
                Intrinsics.checkNotNullParameter(menuItem, "it");
                this.handler.invoke(1);
                return true;
        }
    }
}
