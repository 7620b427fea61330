package app.langdialog;

import java.util.List;
import java.util.Locale;

/**
 * The recognition-language settings as the settings screen shows them (voice input group): the
 * language (null for the default), the custom dictionary switch, the favourite languages and the
 * language panel switch, and the extra options (insert spaces, capitalize).
 */
public final class RecLangState {
    public final Locale locale;
    public final boolean customDictionary;
    public final List favLangs;
    public final boolean showLangPanel;
    public final boolean insertSpaces;
    public final boolean capitalizeLetters;

    public RecLangState(Locale locale, boolean customDictionary, List favLangs, boolean showLangPanel, boolean insertSpaces, boolean capitalizeLetters) {
        this.locale = locale;
        this.customDictionary = customDictionary;
        this.favLangs = favLangs;
        this.showLangPanel = showLangPanel;
        this.insertSpaces = insertSpaces;
        this.capitalizeLetters = capitalizeLetters;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RecLangState)) {
            return false;
        }
        RecLangState o = (RecLangState) other;
        return java.util.Objects.equals(locale, o.locale) && customDictionary == o.customDictionary
                && java.util.Objects.equals(favLangs, o.favLangs) && showLangPanel == o.showLangPanel
                && insertSpaces == o.insertSpaces && capitalizeLetters == o.capitalizeLetters;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(locale, customDictionary, favLangs, showLangPanel, insertSpaces, capitalizeLetters);
    }
}
