/*
 * Adapts a LifecycleCollector to a LiveData Observer by forwarding each changed value to it.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
    public final Function1	function;

    public ObserverWrapper(LifecycleCollector function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    /**
     * Two wrappers are equal when they hold equal functions, and hashCode follows the function as
     * well. So a fresh wrapper around the same collector matches an existing one in any lookup
     * based on equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Observer && o instanceof ObserverWrapper) {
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
