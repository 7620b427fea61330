// Shrinker bag z8.g_2: app helpers; here the theme colour of an attribute (Material's MaterialColors).
package z8;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class g_2 {

    private g_2() {
    }

    /** The colour the context's theme gives attr (MaterialColors.getColor); throws if attr is unset. */
    public static int j(Context context, int attr) {
        return MaterialColors.getColor(context, attr, context.getClass().getName());
    }

    /** failureOf(msg): the boxed failed kotlin.Result carrying a ResultException with msg. */
    public static kotlin.Result.Failure c(String msg) {
        return (kotlin.Result.Failure) kotlin.ResultKt.createFailure(new app.core.ResultException(msg));
    }
}
