package app.dict

import kotlinx.coroutines.flow.FlowCollector

/** Passes each emitted list of lists on to [downstream] as one flat list. */
class ListFlattenCollector<T>(@JvmField val downstream: FlowCollector<List<T>>) :
    FlowCollector<List<List<T>>> {
    /**
     * Inner lists are joined in order, so [[a, b], [c]] is emitted as [a, b, c].
     */
    override suspend fun emit(value: List<List<T>>) {
        downstream.emit(value.flatten())
    }
}
