/*
 * Dispatches back presses to a stack of s_2 callbacks, newest first, and falls back to a Runnable
 * when none is enabled. Callbacks join through a, tied to a lifecycle, or through b, which returns
 * a cancellable. Each join runs e, which recomputes whether any callback is enabled. On API 33 and
 * up, e registers or unregisters the platform callback d with dispatcher e, but only when that
 * state flips. Field f tracks whether d is currently registered, so d is never registered twice.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.collections.CallbackStack;
import kotlin.jvm.internal.Intrinsics;

public final class b0_2 {
    /**
     * True when at least one callback in b had a set at the last call to e().
     */
    public boolean g;
    public boolean f;
    public final Runnable a;
    public final CallbackStack b;
    public OnBackInvokedCallback d;
    public OnBackInvokedDispatcher e;
    /**
     * Cleared by c() before each press is handled.
     */
    public s_2 c;

    public b0_2(Runnable fallbackOnBackPressed) {
        a = fallbackOnBackPressed;
        b = new CallbackStack();
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 33, d stays null, so d() never registers anything.
        if (sdkVersion >= 33) {
            if (sdkVersion >= 34) {
                // On API 34 and up the callback gets four handlers built from t and u_2 around
                // this dispatcher; API 33 gets one.
                d = y_2.a.a(
                        new t(this, 0),
                        new t(this, 1),
                        new u_2(this, 0),
                        new u_2(this, 1));
            } else {
                d = w_2.a.a(
                        new u_2(this, 2));
            }
        }
    }

    public final void a(androidx.lifecycle.LifecycleOwner owner, s_2 onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        androidx.lifecycle.Lifecycle lifecycle = owner.y();
        // A destroyed owner never has its callback attached.
        if (lifecycle.d == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            return;
        }
        OnBackPressedDispatcher$LifecycleOnBackPressedCancellable cancellable = new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback);
        onBackPressedCallback.b.add(cancellable);
        e();
        // Set after e(); calling this a0_2 later makes the dispatcher recompute g.
        onBackPressedCallback.c = new a0_2(0, this);
    }

    public final z_2 b(s_2 onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        // Added at the end, so c() tries this callback before every older one.
        b.addLast(onBackPressedCallback);
        z_2 cancellable = new z_2(this, onBackPressedCallback);
        onBackPressedCallback.b.add(cancellable);
        e();
        onBackPressedCallback.c = new a0_2(1, this);
        return cancellable;
    }

    public final void c() {
        Object onBackPressedCallback2;
        List callbacks = this.b;
        // Walks from the newest entry; with [A enabled, B disabled], B is skipped and A handles
        // the press.
        ListIterator listIterator = callbacks.listIterator(callbacks.size());
        while (true) {
            if (listIterator.hasPrevious()) {
                onBackPressedCallback2 = listIterator.previous();
                if (((s_2) onBackPressedCallback2).a) {
                    break;
                }
            } else {
                // With nothing enabled the runnable runs, and with a null runnable the press is
                // dropped.
                onBackPressedCallback2 = null;
                break;
            }
        }
        s_2 onBackPressedCallback = (s_2) onBackPressedCallback2;
        c = null;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.a();
            return;
        }
        Runnable runnable = a;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void e() {
        boolean previousState = this.g;
        CallbackStack callbacks = this.b;
        boolean hasEnabledCallbacks = false;
        // An empty stack skips the scan and leaves g false.
        if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                if (((s_2) iterator.next()).a) {
                    hasEnabledCallbacks = true;
                    break;
                }
            }
        }
        this.g = hasEnabledCallbacks;
        // Only a change of state, on API 33 or higher, touches the platform registration.
        if (hasEnabledCallbacks != previousState && Build.VERSION.SDK_INT >= 33) {
            d(hasEnabledCallbacks);
        }
    }

    public final void d(boolean isEnabled) {
        OnBackInvokedDispatcher dispatcher = this.e;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.d;
            if (callback != null) {
                w_2 compat = w_2.a;
                // Registers at priority 0 only when not already registered; the branch below
                // unregisters only when registered.
                if (isEnabled && !this.f) {
                    compat.b(dispatcher, 0, callback);
                    this.f = true;
                } else if (!isEnabled && this.f) {
                    compat.c(dispatcher, callback);
                    this.f = false;
                }
            }
        }
    }
}
