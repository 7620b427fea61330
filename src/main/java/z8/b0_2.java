// Shrinker bag z8.b0_2: reading a kotlinx StateFlow's current value.
package z8;

import kotlinx.coroutines.flow.StateFlow;

public final class b0_2 {

    private b0_2() {
    }

    /** StateFlow.getValue(). */
    public static <T> T b(StateFlow<? extends T> state) {
        return state.getValue();
    }
}
