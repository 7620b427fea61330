package app.settings;

import androidx.appcompat.app.AppCompatDelegate;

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

    /** Applies this theme to the whole app (night mode of AppCompat). */
    public final void perform() {
        int mode;
        switch (this) {
            case LIGHT:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case DARK:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
