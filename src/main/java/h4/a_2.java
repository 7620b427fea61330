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


    // ---- views

    /** ViewBindings.findChildViewById: the first view with id among rootView's children's trees. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T o0(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** Hides the soft keyboard shown for view's window (InputMethodManager.hideSoftInputFromWindow). */
    public static void F0(View view) {
        InputMethodManager imm = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** A menu-item click handler: runs onClick(item) and consumes the click. */
    public static void a1(MenuItem item, Function1 onClick) {
        item.setOnMenuItemClickListener(clicked -> {
            onClick.invoke(clicked);
            return true;
        });
    }

    // ---- window insets

    /** onInsetsFromSystemBars: calls block(view, system bar insets) on each window-insets pass. */
    public static void Y0(View view, Function2 block) {
        onInsets(view, WindowInsetsCompat.Type.systemBars(), block);
    }

    /** onInsetsFromSystemBarsAndCutouts: as Y0 with display cutouts added. */
    public static void Z0(View view, Function2 block) {
        onInsets(view, WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout(), block);
    }

    private static void onInsets(View view, int types, Function2 block) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets typed = insets.getInsets(types);
            block.invoke(v, typed);
            return insets;
        });
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    // Padding and margins a view had before the first inset was applied, so insets add to them.
    private static final Map<View, int[]> initialPadding = new WeakHashMap<>();
    private static final Map<View, int[]> initialMargins = new WeakHashMap<>();

    /**
     * Inset padding: each side given (non-null, its mask bit clear; bits 0-3 = left, top, right,
     * bottom) becomes the view's initial padding on that side plus the value; other sides keep
     * their current padding.
     */
    public static void K0(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
        int[] initial = initialPadding.get(view);
        if (initial == null) {
            initial = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
            initialPadding.put(view, initial);
        }
        view.setPadding(
                side(left, mask, 0, initial[0], view.getPaddingLeft()),
                side(top, mask, 1, initial[1], view.getPaddingTop()),
                side(right, mask, 2, initial[2], view.getPaddingRight()),
                side(bottom, mask, 3, initial[3], view.getPaddingBottom()));
    }

    /**
     * Inset margins for left, right and bottom (the top margin is never changed): each side given
     * becomes the view's initial margin plus the value. mask keeps the bit positions of the
     * four-side form (bit 0 left, bit 2 right, bit 3 bottom).
     */
    public static void I0(View view, Integer left, Integer right, Integer bottom, int mask) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int[] initial = initialMargins.get(view);
        if (initial == null) {
            initial = new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
            initialMargins.put(view, initial);
        }
        params.leftMargin = side(left, mask, 0, initial[0], params.leftMargin);
        params.rightMargin = side(right, mask, 2, initial[2], params.rightMargin);
        params.bottomMargin = side(bottom, mask, 3, initial[3], params.bottomMargin);
        view.setLayoutParams(params);
    }

    private static int side(Integer value, int mask, int bit, int initial, int current) {
        if ((mask & (1 << bit)) != 0 || value == null) {
            return current;
        }
        return initial + value;
    }
}
