package app.settings;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * The app theme the user picks in settings (stored by ordinal under
 * "tech.dravalia.common.settings.AppThemeHelper.theme").
 */
public enum ThemeChoice {
    SYSTEM(R.string.theme_system),
    LIGHT(R.string.theme_light),
    DARK(R.string.theme_dark);

    public final int labelRes;

    ThemeChoice(int labelRes) {
        this.labelRes = labelRes;
    }
}
