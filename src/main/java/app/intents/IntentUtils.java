// Stands for Intent.resolveActivity(PackageManager) != null.
package app.intents;

import android.content.Context;
import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Intent.resolveActivity: whether some activity handles the intent. */
    public static boolean canHandle(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
