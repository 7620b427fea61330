/*
 * Turns a Locale into its name through LocaleNames, using the held context. invoke casts its
 * argument, so a value that is not a Locale fails with ClassCastException.
 */
package app.langdialog;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The name of a recognition language in its own language (favourites summary). */
public final class LangNameMapper extends Lambda implements Function1 {
    public final Context context;
    public final int kind;

    public LangNameMapper(Context context, int kind) {
        super(1);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object locale) {
        return LocaleNames.INSTANCE.localizedName((Locale) locale, this.context);
    }
}
