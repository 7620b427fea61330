package app.langdialog;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The text of a string resource id (settings summaries). With resOf, the id is first taken from
 * the value (e.g. a choice's label resource).
 */
public final class StringResLabel extends Lambda implements Function1 {
    public final Context context;
    public final int kind;
    public final Function1 resOf;

    public StringResLabel(Context context, int kind) {
        super(1);
        this.context = context;
        this.kind = kind;
        this.resOf = null;
    }

    public StringResLabel(Context context, Function1 resOf) {
        super(1);
        this.context = context;
        this.kind = 1;
        this.resOf = resOf;
    }

    @Override
    public final Object invoke(Object value) {
        Object resId = this.resOf != null ? this.resOf.invoke(value) : value;
        return this.context.getString(((Number) resId).intValue());
    }
}
