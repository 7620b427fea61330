/*
 * Collects this flow through DistinctMappingCollector: each value is mapped and sent downstream,
 * except a first value equal to lastValue while mySkipped is set.
 */
package app.core

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public suspend fun Flow<Any?>.collectDistinct(downstream: FlowCollector<Any?>, mySkipped: AtomicBoolean, lastValue: Any?, mapper: (a: Any?) -> Any?) {
    this.collect(collector = DistinctMappingCollector(delegate = downstream, skip = mySkipped, last = lastValue, mapper = mapper))
}
