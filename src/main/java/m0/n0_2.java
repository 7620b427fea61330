// Shrinker bag m0.n0_2: androidx.core.view.ViewCompat.
package m0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class n0_2 {

    private n0_2() {
    }

    /** ViewCompat.getTransitionName(view). */
    public static String k(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
