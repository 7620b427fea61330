package app.core;

import androidx.lifecycle.h0_2;

import app.functions.OneArgFunction;

import runtime.Intrinsics;

public final class ObserverWrapper implements h0_2 {
    public final OneArgFunction	function;

    public ObserverWrapper(LifecycleCollector function) {
        this.function = function;
    }

    @Override
    public void a(Object value) {
        function.invoke(value);
    }

    /**
     * Two wrappers around the same function compare equal and hash alike, keeping equals and
     * hashCode consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof h0_2 && o instanceof ObserverWrapper) {
            return Intrinsics.areEqual(
                    this.function,
                    ((ObserverWrapper) o).function
            );
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }
}
