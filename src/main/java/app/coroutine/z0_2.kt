// app.coroutine.z0_2 (shrinker-merged, by kind): combine over an array of flows; each time any
// source emits, the transform gets the latest value of every source, in array order.
// Kind 2: the recognition settings (SettingsEditor, SettingsMapper); kind 3: the settings screen's rows
// (PreferenceItemsCollector). Kind 2's transform is a plain function of the value array, kind
// 3's a suspend one.
package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class z0_2(private val flows: Array<Flow<*>>, private val kind: Int, private val transform: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val sources = flows.toList() as List<Flow<Any?>>
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            2 -> {
                val fn = transform as (Array<Any?>) -> Any?
                combine(sources) { values -> fn(values) }.collect(collector)
            }
            else -> {
                val fn = transform as suspend (Array<Any?>) -> Any?
                combine(sources) { values -> fn(values) }.collect(collector)
            }
        }
    }
}
