/*
 * Two-argument function that either reads a typed preference under a fixed key and maps it through
 * transform, or writes one. Kinds 0 to 3 read a boolean, int, long or string from
 * SharedPreferences. Kind 4 and above write by passing an Editor, the key and the value to a
 * three-argument transform. PrefsDelegates builds one reader per preference type and wraps a
 * PrefSetter as a kind 4 writer.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrefDelegateFunction extends Lambda implements Function2 {
    public final int kind;
    public final Function transform;
    public final String key;

    /**
     * transform must be a Function1 for kinds 0 to 3 and a Function3 otherwise, or the
     * casts below fail.
     */
    public PrefDelegateFunction(Lambda lambdaBase, String str, int i) {
        super(2);
        this.kind = i;
        this.transform = lambdaBase;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return read((SharedPreferences) obj, (String) obj2);
            case 1:
                return read((SharedPreferences) obj, (String) obj2);
            case 2:
                return read((SharedPreferences) obj, (String) obj2);
            case 3:
                return read((SharedPreferences) obj, (String) obj2);
            default:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter(editor, "$this$$receiver");
                ((Function3) this.transform).invoke(editor, this.key, obj2);
                return Unit.INSTANCE;
        }
    }

    public final Object read(SharedPreferences sharedPreferences, String str) {
        int i = this.kind;
        // Reads always use the key given at construction; the str argument is only checked for
        // null.
        String str2 = this.key;
        Function function = this.transform;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                // Missing keys read as the defaults false, 0 and 0L. A value that was never stored
                // is therefore indistinguishable from one stored as the default.
                return ((Function1) function).invoke(sharedPreferences.getBoolean(str2, false));
            case 1:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                return ((Function1) function).invoke(sharedPreferences.getInt(str2, 0));
            case 2:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                return ((Function1) function).invoke(sharedPreferences.getLong(str2, 0L));
            default:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                // A missing string key throws IllegalArgumentException instead of calling
                // transform with null.
                String string = sharedPreferences.getString(str2, null);
                if (string != null) {
                    return ((Function1) function).invoke(string);
                }
                throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
