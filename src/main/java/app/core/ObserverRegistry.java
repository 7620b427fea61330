package app.core;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class ObserverRegistry implements Registry {
    /**
     * LinkedHashSet keeps observers in insertion order and drops duplicates.
     */
    public final LinkedHashSet observers = new LinkedHashSet();
    public boolean active = false;

    /**
     * The transition holder of a screen fragment: for each view the fragment creates (observed
     * through its view-lifecycle-owner LiveData), block runs at least CREATED and the returned
     * registry stays active until it finishes (at most 1000 ms, no delay), so fragmentTransition
     * waits for the first data before the postponed enter transition starts.
     */
    public static ObserverRegistry transitionHolder(Fragment fragment, Function1 block) {
        ObserverRegistry registry = new ObserverRegistry();
        LifecycleCollector collector = new LifecycleCollector(registry, 0L, 1000L, block);
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, new ObserverWrapper(collector));
        return registry;
    }

}
