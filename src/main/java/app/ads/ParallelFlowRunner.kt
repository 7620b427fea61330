/*
 * Runs one started-lifecycle pass for the banner: it asks the controller for the next ad, then
 * combines the given flow with the helper's flow through a BannerVisibilityContinuation.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.dictionary.AdHelper

internal class ParallelFlowRunner(
    private val viewModel: BannerController,
    private val flow: Flow<*>,
    private val action: AdHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before collection starts, so each restart of the pass requests an ad again.
        viewModel.showNextAd()
        // Combines both flows and collects the result until cancelled
        combine(flow, action.flow(), BannerVisibilityContinuation(viewModel, null) as suspend (Any?, Boolean) -> Unit).collect()
    }
}
