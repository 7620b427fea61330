/*
 * Starts a flexible Play in-app update: it keeps the app-update manager with the AppUpdateInfo
 * that manager reported, and startUpdate passes both, with the caller's activity-result launcher,
 * to startUpdateFlowForResult.
 */
package app.update;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/** A flexible in-app update of an available update (Play app-update). */
public final class UpdateManager implements UpdateStarter {
    public final AppUpdateManager manager;
    public final AppUpdateInfo info;

    public UpdateManager(AppUpdateManager manager, AppUpdateInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void startUpdate(ActivityResultLauncher launcher) {
        // Flexible options let the user keep using the app while the update downloads in the
        // background.
        this.manager.startUpdateFlowForResult(this.info, (ActivityResultLauncher<IntentSenderRequest>) launcher,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
    }
}
