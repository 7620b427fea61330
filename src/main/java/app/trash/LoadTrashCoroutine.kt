/*
 * Passes the fragment view model's note count flow to FlowUtils.awaitValue and suspends for that
 * call.
 */
package app.trash

import app.flow.FlowUtils

class LoadTrashCoroutine(private val store: TrashFragment) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val defaultMode: Int = TrashFragment.DEFAULT_MODE

        FlowUtils.awaitValue(store.viewModel.notesCountFlow)
    }
}
