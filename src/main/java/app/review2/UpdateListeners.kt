package app.review2

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/** Sends each install state of the running update into the update flow. */
internal class UpdateStateSender(
    private val scope: ProducerScope<Any>,
    private val manager: AppUpdateManager,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        scope.trySendBlocking(state)
    }
}

/** Hands install states on and calls onDone once the update has ended (installed, failed, cancelled). */
internal class InstallStateRelay(
    private val listener: InstallStateUpdatedListener,
    private val onDone: () -> Unit,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        listener.onStateUpdate(state)
        when (state.installStatus()) {
            InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED -> onDone()
        }
    }
}

/**
 * Sends the update info; while an update is available or running, install states follow through
 * listener, otherwise the flow ends.
 */
internal class UpdateInfoListener(
    private val scope: ProducerScope<Any>,
    private val manager: AppUpdateManager,
    private val listener: InstallStateUpdatedListener,
) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        when (info.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                manager.registerListener(listener)
                scope.trySendBlocking(info)
            }
            else -> {
                scope.trySendBlocking(info)
                scope.channel.close()
            }
        }
    }
}
