package app.dict;

public final class RecFlowCollector implements j8.i_2 {
    public final j8.i_2 delegate;

    public RecFlowCollector(j8.z0_2 source) {
        this.delegate = source;
    }

    /**
     * Each collector receives values through a new ListFlattenCollector. The suspend marker is
     * passed on, and otherwise unit is returned.
     */
    @Override
    public final Object d(j8.j_2 collector, o7.d_2 continuation) {
        ListFlattenCollector listFlattenCollector = new ListFlattenCollector(collector);
        Object result = this.delegate.d(listFlattenCollector, continuation);
        return result == p7.a_2.COROUTINE_SUSPENDED ? result : l7.t.a;
    }
}
