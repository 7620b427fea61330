package app.langdialog;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Combines the recognition-language settings (language, custom dictionary, favourites, language
 * panel, insert spaces, capitalize; in that order) into a RecLangState.
 */
public final class SettingsEditor extends Lambda implements Function1 {
    public SettingsEditor() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Object[] values = (Object[]) arg;
        return new RecLangState((Locale) values[0], (Boolean) values[1], (List) values[2], (Boolean) values[3], (Boolean) values[4], (Boolean) values[5]);
    }
}
