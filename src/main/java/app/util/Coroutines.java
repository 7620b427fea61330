// Stands for Kotlin stdlib / kotlinx.coroutines / AndroidX helpers (Result.throwOnFailure, MutableSharedFlow events,
// lifecycleScope, the view lifecycle, ViewBindings.findChildViewById, DialogFragment.show/dismiss, window insets).
package app.util;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.ui.UiExtensionsKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // ---- event flows (MutableSharedFlow(0, 64, DROP_OLDEST) and tryEmit)

    /** An event flow: MutableSharedFlow(replay, 64, DROP_OLDEST); mask bit 0 defaults replay to 0. */
    public static <T> MutableSharedFlow<T> createChannel(int replay, boolean flag, int mask) {
        int r = (mask & 1) != 0 ? 0 : replay;
        return SharedFlowKt.MutableSharedFlow(r, 64, BufferOverflow.DROP_OLDEST);
    }

    /** The same event flow factory as createChannel. */
    public static <T> MutableSharedFlow<T> sharedFlow(int replay, boolean flag, int mask) {
        return createChannel(replay, flag, mask);
    }

    /** Posts value without suspending (MutableSharedFlow.tryEmit). */
    public static <T> void send(MutableSharedFlow<? super T> events, T value) {
        events.tryEmit(value);
    }

    /** Posts value without suspending (MutableSharedFlow.tryEmit). */
    public static <T> void tryEmit(MutableSharedFlow<? super T> events, T value) {
        events.tryEmit(value);
    }

    /** Posts value without suspending (MutableSharedFlow.tryEmit). */
    public static <T> void sendText(MutableSharedFlow<? super T> events, T value) {
        events.tryEmit(value);
    }

    /** Posts value without suspending (MutableSharedFlow.tryEmit). */
    public static <T> void post(MutableSharedFlow<? super T> events, T value) {
        events.tryEmit(value);
    }

    /** Posts Unit without suspending (MutableSharedFlow.tryEmit). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void emit(MutableSharedFlow events) {
        events.tryEmit(Unit.INSTANCE);
    }

    /** Posts Unit without suspending (MutableSharedFlow.tryEmit). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ping(MutableSharedFlow events) {
        events.tryEmit(Unit.INSTANCE);
    }

    // ---- lifecycle

    /** LifecycleOwner.lifecycleScope (androidx.lifecycle.LifecycleOwnerKt). */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Lifecycle.coroutineScope (androidx.lifecycle.LifecycleKt). */
    public static LifecycleCoroutineScopeImpl lifecycleScope(Lifecycle lifecycle) {
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** LifecycleOwner.lifecycleScope (androidx.lifecycle.LifecycleOwnerKt). */
    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(LifecycleOwner owner) {
        return lifecycleScope(owner);
    }

    /** Lifecycle.coroutineScope (androidx.lifecycle.LifecycleKt). */
    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(Lifecycle lifecycle) {
        return lifecycleScope(lifecycle);
    }

    /** Fragment.getViewLifecycleOwner */
    public static LifecycleOwner viewLifecycleOwner(Fragment fragment) {
        return fragment.getViewLifecycleOwner();
    }

    /** The fragment's view lifecycle: getViewLifecycleOwner().getLifecycle(). */
    public static Lifecycle viewLifecycleOwnerOf(Fragment fragment) {
        return fragment.getViewLifecycleOwner().getLifecycle();
    }

    // ---- fragments and dialogs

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
     * DialogFragment.show(manager, class name); nothing once the manager's state is saved; with single
     * set, a dialog already shown under that tag is kept. mask: Kotlin defaults (bit 1 = single false).
     */
    public static void showDialog(DialogFragment dialog, FragmentManager manager, boolean single, int mask) {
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

    /** As showDialog, in the host's fragment manager (an activity's support manager, a fragment's child manager). */
    public static void showFragment(ComponentCallbacks host, DialogFragment dialog, boolean single, int mask) {
        showDialog(dialog, managerOf(host), single, mask);
    }

    /** dismissSafely: dismisses an added dialog, allowing state loss once the state is saved. */
    public static void dismiss(DialogFragment dialog) {
        if (!dialog.isAdded()) {
            return;
        }
        if (dialog.isStateSaved()) {
            dialog.dismissAllowingStateLoss();
        } else {
            dialog.dismiss();
        }
    }

    /** Fragment.startActivity */
    public static void startActivityFrom(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    /** Intent.resolveActivity: whether some activity handles the intent. */
    public static boolean canResolveIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    // ---- views

    /** androidx.viewbinding.ViewBindings.findChildViewById: the first child of rootView holding id, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The same lookup as findChildViewById (generated view binding code); null when missing. */
    public static View findRequiredView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** ViewCompat.requireViewById on the fragment's view. */
    public static View findView(int id, Fragment fragment) {
        return ViewCompat.requireViewById(fragment.requireView(), id);
    }

    /** InputMethodManager.hideSoftInputFromWindow for the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** MenuItem.setOnMenuItemClickListener: runs onClick(item) and consumes the click. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setMenuItemHandler(MenuItem item, Function1 onClick) {
        item.setOnMenuItemClickListener(clicked -> {
            onClick.invoke(clicked);
            return true;
        });
    }

    /**
     * onInsetsFromSystemBarsAndCutouts: ViewCompat.setOnApplyWindowInsetsListener calling
     * block(view, system bar + display cutout Insets) on each insets pass, then requests insets.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyInsets(View view, Function2 block) {
        int types = WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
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

    /** Insets hook for bars (applySystemInsets): block(view, system bar insets) on each insets pass. */
    public static void applyKind(View view, Function2 block) {
        UiExtensionsKt.applySystemInsets(view, block);
    }

    /** Insets hook for content (applyInsets): block(view, system bar + display cutout insets). */
    public static void applyKindTag(View view, Function2 block) {
        applyInsets(view, block);
    }

    /**
     * Whether view is on screen: attached, shown (it and its ancestors visible) and with a visible
     * area in its window; with fullyVisible, its whole area must be visible.
     */
    public static boolean isViewVisible(View view, boolean fullyVisible) {
        if (!view.isAttachedToWindow() || !view.isShown()) {
            return false;
        }
        android.graphics.Rect visible = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return false;
        }
        return !fullyVisible || (visible.width() == view.getWidth() && visible.height() == view.getHeight());
    }

    /** Every fragment under the manager, each followed by the fragments of its child manager. */
    public static java.util.ArrayList getAllFragments(FragmentManager manager) {
        java.util.ArrayList all = new java.util.ArrayList();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            if (fragment.isAdded()) {
                all.addAll(getAllFragments(fragment.getChildFragmentManager()));
            }
        }
        return all;
    }

    /**
     * No anchor for the snackbar (SnackbarPresenter): it stays at the bottom of its parent and
     * takes the window insets again, which the anchored case consumed, so it clears the system bars.
     */
    public static void showFallbackToast(com.google.android.material.snackbar.Snackbar snackbar, View view) {
        snackbar.setAnchorView(null);
        app.view.InsetsHelpers.setInsetsListener(snackbar.getView(), new app.core.InsetsListener(false));
        androidx.core.view.ViewCompat.requestApplyInsets(snackbar.getView());
    }

    /** Replaces an EditText's text (a restored value) and puts the cursor at its end. */
    public static void replaceText(android.widget.EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }
}
