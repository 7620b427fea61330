// Stands for Context.startActivity guarded against a missing handler (ActivityNotFoundException).
package app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class Coroutines {
    private Coroutines() {
    }

    /** ContextCompat.startActivity; returns false when no activity handles the intent. */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            ContextCompat.startActivity(context, intent, null);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
