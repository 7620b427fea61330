package app.core;

import android.content.SharedPreferences;

import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import app.lang.Function;
import app.lang.Unit;
import app.reflect.LambdaBase;
import app.runtime.Intrinsics;

/**
 * kind selects the role. Kinds 0 to 3 read a boolean, int, long or string under key. Any other
 * kind writes through transform.
 */
public final class PrefDelegateFunction extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final Function transform;
    public final String key;

    /**
     * transform must be a OneArgFunction for kinds 0 to 3 and a ThreeArgFunction otherwise, or the
     * casts below fail.
     */
    public PrefDelegateFunction(LambdaBase lambdaBase, String str, int i) {
        this.kind = i;
        this.transform = lambdaBase;
        this.key = str;
        super(2);
    }

    @Override // app.functions.TwoArgFunction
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
                // Write path: transform receives the editor, the stored key and the new value.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter(editor, "$this$$receiver");
                ((ThreeArgFunction) this.transform).invoke(editor, this.key, obj2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Reads always use the stored key. The str argument is only checked for null.
     */
    public final Object read(SharedPreferences sharedPreferences, String str) {
        int i = this.kind;
        String str2 = this.key;
        Function function = this.transform;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                // A missing key reads as false, 0 or 0L before transform runs.
                return ((OneArgFunction) function).invoke(sharedPreferences.getBoolean(str2, false));
            case 1:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                return ((OneArgFunction) function).invoke(sharedPreferences.getInt(str2, 0));
            case 2:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                return ((OneArgFunction) function).invoke(sharedPreferences.getLong(str2, 0L));
            default:
                Intrinsics.checkNotNullParameter(sharedPreferences, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "it");
                // Strings have no default. A missing key or a null value throws
                // IllegalArgumentException instead of reaching transform.
                String string = sharedPreferences.getString(str2, null);
                if (string != null) {
                    return ((OneArgFunction) function).invoke(string);
                }
                throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
