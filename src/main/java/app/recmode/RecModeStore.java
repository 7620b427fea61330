/*
 * Wraps the SharedPreferences the recording mode is read from, handed out as RecModeProvider.
 */
package app.recmode;

import android.content.SharedPreferences;

/**
 * Recording-mode store kept in "no_backup_prefs".
 */
public final class RecModeStore implements RecModeProvider {
    public final SharedPreferences prefs;

    public RecModeStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
