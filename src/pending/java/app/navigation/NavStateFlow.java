package app.navigation;

import app.coroutine.d1_2;

public final class NavStateFlow implements j8.i_2 {
    public final j8.i_2 upstream;

    public NavStateFlow(d1_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object d(j8.j_2 flowCollector, o7.d_2 continuation) {
        // Each downstream collector gets its own mapper around it.
        NoteMapper mapper = new NoteMapper(flowCollector);
        Object collected = upstream.d(mapper, continuation);
        // A suspension marker passes through. Otherwise completion is reported as l7.t.a, not the
        // upstream result.
        return collected == p7.a_2.COROUTINE_SUSPENDED ? collected : l7.t.a;
    }
}
