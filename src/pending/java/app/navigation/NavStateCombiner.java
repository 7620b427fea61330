package app.navigation;

import java.util.List;
import java.util.Set;

/**
 * Merges the five source values into one NavUiState. The arity of 6 covers those five plus the
 * continuation.
 */
public final class NavStateCombiner extends q7.h_2 implements v7.s_2 {
    
    public List items;
    public String query;
    public Set selectionIds;
    public boolean searching;
    public int page;

    public NavStateCombiner(o7.d_2 continuation) {
        super(6, continuation);
    }

    /**
     * A fresh instance per emission keeps one emission's fields apart from another's. Argument
     * order follows the sources array in NavStateHolder, and page receives listTextSizeFlow.
     */
    @Override
    public final Object h(Object item, Object query, Object selectionIds, Object searchData, Object pageNumber, Object continuation) {
        NavStateCombiner combiner = new NavStateCombiner((o7.d_2) continuation);
        combiner.items = (List) item;
        combiner.query = (String) query;
        combiner.selectionIds = (Set) selectionIds;
        // searchData must be a Boolean, or this cast throws.
        combiner.searching = ((Boolean) searchData).booleanValue();
        combiner.page = ((Number) pageNumber).intValue();
        return combiner.w(l7.t.a);
    }

    @Override
    public final Object w(Object obj) {
        p7.a_2 coroutineState = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(obj);
        return new NavUiState(this.items, this.query, this.selectionIds, this.searching, this.page);
    }
}
