package app.review2;

import android.content.SharedPreferences;

import app.core.PreferenceProperty;
import app.core.PrefsDelegates;

import kotlin.reflect.KProperty;

/**
 * In-app updates: how often to offer a flexible update (hours) and when the next check is due,
 * stored in SharedPreferences.
 */
public final class UpdateHelper {
    public static final String NEXT_CHECK_TIME_KEY = "tech.dravalia.common.update.UpdateHelper.nextCheckTime";
    public static final KProperty[] properties = PrefsDelegates.delegateProperties;
    public final long checkInterval;
    public final PreferenceProperty nextCheckTime;

    public UpdateHelper(SharedPreferences prefs, long checkInterval) {
        this.checkInterval = checkInterval;
        this.nextCheckTime = PrefsDelegates.longPref(prefs, NEXT_CHECK_TIME_KEY);
    }
}
