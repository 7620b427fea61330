package app.settings2

import app.settings.CategoryItem
import app.settings.GroupItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector side of MappedFlow: one inline flow operator per kind (each kind is one call site
 * of MappedFlow). Kind 3 is BillingManager.offerFlow (MappedFlow variant 4) over the offer state,
 * a StateFlow<PurchaseState?> that starts out null: only present states go on. Kind 12 flattens
 * the settings screen's groups.
 */
class MappedCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> if (value != null) downstream.emit(value)
            // SpeechViewModel: dictation became active (read-aloud stops then).
            10 -> if (value == true) downstream.emit(value)
            // Settings screen (FlowBuilder kind 2): each titled group becomes its header row
            // followed by its rows, the flat list the adapter shows.
            12 -> downstream.emit(
                (value as List<*>).flatMap { entry ->
                    if (entry is GroupItem) listOf(CategoryItem(null, entry.title, false)) + entry.items else listOf(entry)
                }
            )
            else -> throw IllegalStateException("MappedCollector kind $kind: its call site's transform is not known yet")
        }
    }
}
