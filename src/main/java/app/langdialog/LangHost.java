package app.langdialog;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The recording-language settings: the languages recognition offers, the selected one (null for
 * the default language) and the favorites.
 */
public interface LangHost {
    StateFlow<List<Locale>> getRecognitionLanguages();

    StateFlow<Locale> getSelectedRecognitionLanguage();

    void selectRecognitionLanguage(Locale language);

    StateFlow<List<Locale>> getFavoriteLanguages();

    void setFavoriteLanguages(List<Locale> languages);
}
