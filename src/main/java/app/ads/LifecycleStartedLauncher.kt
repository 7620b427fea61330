/*
 * Runs a ParallelFlowRunner whenever the activity's lifecycle is at least STARTED;
 * repeatOnLifecycle cancels the runner when the lifecycle drops below STARTED and starts a fresh
 * one on the next start.
 */
package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.dictionary.AdHelper

internal class LifecycleStartedLauncher(
    private val viewModel: BannerController,
    private val flow: Flow<*>,
    private val action: AdHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ParallelFlowRunner(viewModel, flow, action))
    }
}
