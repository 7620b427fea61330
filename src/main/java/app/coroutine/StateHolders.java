// Stands for kotlinx.coroutines.flow.MutableStateFlow(value).
package app.coroutine;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolders {
    private StateHolders() {
    }

    /** kotlinx.coroutines.flow.MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> create(T value) {
        // The flow starts at value; a later write equal to the current value is conflated and
        // collectors don't see it again.
        return StateFlowKt.MutableStateFlow(value);
    }
}
