/*
 * Lifecycle observer holding one dialog and acting only in onResume, where it clears a flag from
 * that dialog's window.
 */
package tech.dravalia.common.rec.std;

import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Observer that lets the dialog's window work with the input method again when onResume is
 * called.
 */
public final class DefaultSelectZalraRaDialog$onCreateDialog$2 implements DefaultLifecycleObserver {
    public final AppCompatDialog dialog;

    public DefaultSelectZalraRaDialog$onCreateDialog$2(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
        // getWindow can return null, and then nothing happens. The flag is cleared on every
        // resume, and clearing a flag that is already clear leaves the window unchanged.
        Window window = this.dialog.getWindow();
        if (window != null) {
            // FLAG_ALT_FOCUSABLE_IM
            window.clearFlags(131072);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
