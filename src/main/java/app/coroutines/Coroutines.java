// Stands for Kotlin stdlib / AndroidX helpers (Result.throwOnFailure / createFailure, listOf, inset padding, DialogFragment.show, Context.startActivity).
package app.coroutines;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the boxed failure value handed to Continuation.resumeWith. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlin.collections.listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Intent.resolveActivity: whether some activity handles the intent. */
    public static boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** ContextCompat.startActivity */
    public static void startIntent(Context context, Intent intent) {
        ContextCompat.startActivity(context, intent, null);
    }

    // Padding a view had before the first inset was applied, so insets add to it.
    private static final Map<View, int[]> initialPadding = new WeakHashMap<>();

    /**
     * Inset padding (app.insets applyInsets): each side given (non-null, its mask bit clear; bits 0-3 = left, top,
     * right, bottom) becomes the view's initial padding on that side plus the value; other sides keep
     * their current padding.
     */
    public static void updatePadding(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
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

    private static int side(Integer value, int mask, int bit, int initial, int current) {
        return (mask & (1 << bit)) != 0 || value == null ? current : initial + value;
    }

    private static FragmentManager managerOf(ComponentCallbacks host) {
        if (host instanceof FragmentActivity) {
            return ((FragmentActivity) host).getSupportFragmentManager();
        }
        if (host instanceof Fragment) {
            return ((Fragment) host).getChildFragmentManager();
        }
        throw new IllegalStateException("Can't find fragment manager for " + host);
    }

    /**
     * DialogFragment.show in the host's fragment manager (as app.util showDialog), tagged with the dialog's class
     * name; nothing once the manager's state is saved; with single set, a dialog already shown under that
     * tag is kept. mask: Kotlin defaults (bit 1 = single false).
     */
    public static void showDialog(ComponentCallbacks host, DialogFragment dialog, boolean single, int mask) {
        FragmentManager manager = managerOf(host);
        boolean onlyOne = (mask & 2) == 0 && single;
        String tag = dialog.getClass().getName();
        if (manager.isStateSaved()) {
            return;
        }
        if (onlyOne && manager.findFragmentByTag(tag) != null) {
            return;
        }
        dialog.show(manager, tag);
    }
}
