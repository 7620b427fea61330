/*
 * Supplies one of two private SharedPreferences files as a lazy initializer. Kind 0 opens
 * "backup_prefs" and any other kind opens "no_backup_prefs". AppComponentImpl wraps each kind in
 * LazyKt.lazy, so each file is opened on its first getValue call.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.core.PrefsDelegates;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPrefsProvider extends Lambda implements Function0 {
    public final int kind;
    public final Application application;

    public BackupPrefsProvider(Application application, int i) {
        super(0);
        this.kind = i;
        this.application = application;
    }

    /**
     * Both branches call getPrefs, which does the kind check itself.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getPrefs();
            default:
                return getPrefs();
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Android caches SharedPreferences per name within a process,
     * so repeated calls for one file share the same instance and state.
     */
    public final SharedPreferences getPrefs() {
        int i = this.kind;
        Application application = this.application;
        switch (i) {
            case 0:
                KProperty[] properties = PrefsDelegates.delegateProperties;
                Intrinsics.checkNotNullParameter(application, "<this>");
                SharedPreferences sharedPreferences = application.getSharedPreferences("backup_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            default:
                KProperty[] properties2 = PrefsDelegates.delegateProperties;
                Intrinsics.checkNotNullParameter(application, "<this>");
                SharedPreferences sharedPreferences2 = application.getSharedPreferences("no_backup_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                return sharedPreferences2;
        }
    }
}
