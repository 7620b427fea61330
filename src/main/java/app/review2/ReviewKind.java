package app.review2;

import app.settings.ThemeChoice;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default-value suppliers of the SharedPreferences properties (PrefsDelegates): INT_DEFAULT gives
 * 0, LONG_DEFAULT gives 0L, THEME_DEFAULT the system theme.
 */
public final class ReviewKind extends Lambda implements Function0 {
    public static final ReviewKind INT_DEFAULT = new ReviewKind(0);
    public static final ReviewKind LONG_DEFAULT = new ReviewKind(1);
    /** The app theme before the user picks one (ThemeSettings). */
    public static final ReviewKind THEME_DEFAULT = new ReviewKind(2);
    public final int kind;

    public ReviewKind(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return 0;
            case 2:
                return ThemeChoice.SYSTEM;
            default:
                return 0L;
        }
    }
}
