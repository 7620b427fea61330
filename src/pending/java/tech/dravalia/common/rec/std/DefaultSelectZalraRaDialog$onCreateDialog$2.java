package tech.dravalia.common.rec.std;

import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ui.CompatDialog;

/**
 * Observer that lets the dialog's window work with the input method again when q is called.
 */
public final class DefaultSelectZalraRaDialog$onCreateDialog$2 implements DefaultLifecycleObserver {
    public final CompatDialog dialog;

    public DefaultSelectZalraRaDialog$onCreateDialog$2(CompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(LifecycleOwner owner) {}

    @Override
    public final void c(LifecycleOwner owner) {}

    @Override
    public final void f(LifecycleOwner owner) {}

    @Override
    public final void n(LifecycleOwner owner) {}

    @Override
    public final void q(LifecycleOwner owner) {
        Window window = this.dialog.getWindow();
        // The window may be null, and then nothing is changed.
        if (window != null) {
            // FLAG_ALT_FOCUSABLE_IM
            window.clearFlags(131072);
        }
    }

    @Override
    public final void x(LifecycleOwner owner) {}
}
