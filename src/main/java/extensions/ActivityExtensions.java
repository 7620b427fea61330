// Stands for ContextCompat.startActivity.
package extensions;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Static holder whose private constructor prevents instances.
 */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /** ContextCompat.startActivity */
    public static void startIntent(Context context, Intent intent) {
        // Null options start the intent without an options bundle.
        ContextCompat.startActivity(context, intent, null);
    }
}
