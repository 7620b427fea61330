/*
 * Supplies default values for preference delegates. The incoming string is only null-checked, and
 * the result comes from the optional source supplier or a fixed fallback. Kind 1 returns a
 * RecMode; every other kind returns a list through readList.
 */
package app.langdialog;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PrefValueFn extends Lambda implements Function1 {
    public final int kind;
    /**
     * May be null; both branches then use their fallback without calling it.
     */
    public final Function0 source;

    public PrefValueFn(int kind, Function0 source) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Ignores the content of str; only its non-nullness is checked.
     */
    public final Object readList(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                // If source is null or returns null, kind 0 falls back to EmptyList.INSTANCE and every other
                // kind falls back to CollectionsKt.listOf(null).
                List list = this.source != null ? (List) this.source.invoke() : null;
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                List list2 = this.source != null ? (List) this.source.invoke() : null;
                if (list2 == null) {
                    list2 = CollectionsKt.listOf((Object) null);
                }
                return list2;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 1 falls back to RecMode.Continuous, so this kind never returns null. The source
        // result is cast to RecMode, and a supplier of another type throws ClassCastException.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                RecMode mode = this.source != null ? (RecMode) this.source.invoke() : null;
                if (mode == null) {
                    mode = RecMode.Continuous;
                }
                return mode;
            case 2:
                return readList((String) obj);
            default:
                return readList((String) obj);
        }
    }
}
