/*
 * Window-insets listener that either swallows insets or passes them on untouched, as fixed by the
 * consume flag at construction.
 */
package app.core;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final boolean 	consume;


    public InsetsListener(boolean consume) {
        this.consume = consume;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View param, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(param, "<anonymous parameter 0>");

        // CONSUMED leaves nothing for children to apply; otherwise the same insets object flows
        // on.
        return consume ? WindowInsetsCompat.CONSUMED : insets;
    }
}
