// Shrinker bag b0.e_2: androidx.core.content.ContextCompat.
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class e_2 {

    private e_2() {
    }

    /** ContextCompat.getSystemService(context, serviceClass). */
    public static <T> T d(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
