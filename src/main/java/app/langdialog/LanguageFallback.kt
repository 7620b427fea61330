package app.langdialog

import java.util.Locale

/**
 * What the note screen's language bar shows (LanguageFallbackLambda builds it): the recognition
 * language, the favourite languages to switch to next (without it), and whether it is one of the
 * favourites (if not, it is shown as a temporary choice).
 */
class LanguageFallback(
    @JvmField val locale: Locale?,
    @JvmField val locales: List<Locale>,
    @JvmField val inFavorites: Boolean,
)
