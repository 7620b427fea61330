package app.update

import app.review2.reviewRequestFlow
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * The in-app update of one Play app-update manager: state is its update flow (the AppUpdateInfo,
 * then the InstallStates of a running update; review2's reviewRequestFlow).
 */
class UpdateInfo(val manager: AppUpdateManager) {
    val state: Flow<Any> = callbackFlow { reviewRequestFlow(manager) }
}

/** Emits, for each update info, whether a flexible update can be offered. */
class UpdateCheck(private val info: UpdateInfo) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        info.state.collect { value ->
            if (value is AppUpdateInfo) {
                collector.emit(
                    value.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        value.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                )
            }
        }
    }
}
