/*
 * Writes one preference value into a SharedPreferences.Editor under a given key, first passing the
 * value through converter. Kinds 0 to 3 select putBoolean, putInt, putLong or putString; any other
 * kind also writes a string. It only stages the value: commit or apply is left to whoever owns the
 * editor.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrefSetter extends Lambda implements Function3 {
    public final int kind;
    public final Function1 converter;

    public PrefSetter(int i, Function1 singleArgFunction) {
        super(3);
        this.kind = i;
        this.converter = singleArgFunction;
    }

    public final void write(SharedPreferences.Editor editor, String str, Object obj3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                // The converter's result is cast to Boolean and unboxed, so a null or non-Boolean
                // result throws here.
                editor.putBoolean(str, (Boolean) this.converter.invoke(obj3));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                // The int and long kinds accept any Number, so a converter returning a Long for
                // kind 1 is truncated by intValue. For example, 4294967297L is stored as 1.
                editor.putInt(str, ((Number) this.converter.invoke(obj3)).intValue());
                break;
            case 2:
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                editor.putLong(str, ((Number) this.converter.invoke(obj3)).longValue());
                break;
            default:
                Intrinsics.checkNotNullParameter(editor, "$this$singlePrefDelegate");
                Intrinsics.checkNotNullParameter(str, "k");
                // A null converter result is passed straight to putString.
                editor.putString(str, (String) this.converter.invoke(obj3));
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        write((SharedPreferences.Editor) obj, (String) obj2, obj3);
        return Unit.INSTANCE;
    }
}
