// Shrinker bag h4.a_2: merged Kotlin helpers (Result, coroutines, event flows, lifecycle scope, fragments, views, insets, clipboard, sets).
package h4;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class a_2 {

    private a_2() {
    }

    /**
     * The transition holder of a screen fragment: for each view the fragment creates (observed
     * through its view-lifecycle-owner LiveData), block runs at least CREATED and the returned
     * registry stays active until it finishes (at most 1000 ms), so fragmentTransition waits for
     * the first data before the postponed enter transition starts. mask bits 0 and 1: default
     * delay (0 ms) and duration (1000 ms), the only form called.
     */
    public static app.core.ObserverRegistry c1(Fragment fragment, Function1 block, int mask) {
        app.core.ObserverRegistry registry = new app.core.ObserverRegistry();
        app.core.LifecycleCollector collector = new app.core.LifecycleCollector(registry, 0L, 1000L, block);
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, new app.core.ObserverWrapper(collector));
        return registry;
    }

}
