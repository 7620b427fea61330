/*
 * Turns the Play app-update info request into a producer on the main thread. A failed lookup
 * closes the channel with its error, and closing the channel from any path unregisters the
 * install-state listener.
 */
package app.review2

import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.reviewRequestFlow(manager: AppUpdateManager) {
    // The relay's own callback closes the channel, which runs the awaitClose block below.
    val listener = InstallStateRelay(UpdateStateSender(this, manager)) { close() }
    val task = manager.appUpdateInfo
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateInfoListener(this, manager, listener))
    task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { close(it) }
    awaitClose { manager.unregisterListener(listener) }
}
