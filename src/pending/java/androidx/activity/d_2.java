/*
 * Runnable that picks one of many small tasks by the id w and applies it to the target x, cast to
 * the type that task needs. The tasks are unrelated: menu invalidation, a one-shot pending
 * runnable, a focus request, activity recreation with a reflective path before API 28, fragment
 * and lifecycle bookkeeping, closing a database, refreshing a stored installation credential,
 * side-sheet settling, popup state and stopping speech recognition. An id paired with a target of
 * the wrong type fails with ClassCastException.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.n0_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.actions.ActionSubject;
import app.callbacks.ActionRunnable;
import app.credentials.CredentialStore;
import app.database.DatabaseCloser;
import app.draghelper.SideSheetDragHelper;
import app.firebase.FirebaseApp;
import app.installation.GenerationStatus;
import app.installation.StoredCredential;
import app.locks.ProcessLock;
import app.observers.ActionObserver;
import app.popup.PopupController;
import app.popup.PopupHost;
import app.recreate.ActivityRecreator;
import app.recreate.RecreateCallbacks;
import app.recreate.RecreateReflection;
import kotlin.jvm.internal.Intrinsics;
import app.sheet.SideSheetTask;
import app.speech.SpeechController;
import app.tasks.ViewRunnable;

public final class d_2 implements Runnable {
    /**
     * Ids 0-2, 4-9 and 11-15 have their own case in run(); any other id reaches the EditText
     * default.
     */
    public final int w;
    public final Object x;

    public d_2(int id, Object target) {
        this.w = id;
        this.x = target;
    }

    /**
     * Holding closer.lock, marks the closer not opened, stops the tracker and closes the Closeable
     * if one is set, so code that synchronizes on the same lock sees these steps as one unit. A
     * failure from close() is thrown on unchanged through rethrow.
     */
    private final void a() {
        try {
            DatabaseCloser closer = (DatabaseCloser) this.x;
            synchronized (closer.lock) {
                closer.opened = false;
                closer.tracker.stop();
                Closeable closeableFile = closer.closeable;
                if (closeableFile != null) {
                    closeableFile.close();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Refreshes the stored installation credential while holding both CredentialStore.LOCK and a
     * ProcessLock obtained for the app context. A record still NOT_GENERATED or ATTEMPT_MIGRATION
     * gets an id from store.hashOf and status UNREGISTERED, and is written back; any other record
     * is kept as read. The result is published after both locks are released, then a
     * ViewRunnable(1, store) is queued on the store's executor.
     */
    private final void b() {
        CredentialStore store = (CredentialStore) this.x;
        Object lock = CredentialStore.LOCK;
        // A null target throws NullPointerException here, before any lock is taken.
        store.getClass();
        StoredCredential newCredentials = null;
        synchronized (CredentialStore.LOCK) {
            FirebaseApp app = store.app;
            app.ensureActive();
            ProcessLock crossProcessLock = ProcessLock.obtain(app.context);
            try {
                newCredentials = store.storage.read();
                if ((newCredentials.status == GenerationStatus.NOT_GENERATED)
                        || (newCredentials.status == GenerationStatus.ATTEMPT_MIGRATION)) {
                    String firebaseInstallationId = store.hashOf(newCredentials);
                    ProcessLock persistedInstallation = store.storage;
                    o4_2 builder = new o4_2(newCredentials);
                    builder.w = firebaseInstallationId;
                    builder.h(GenerationStatus.UNREGISTERED);
                    newCredentials = (StoredCredential) builder.f();
                    persistedInstallation.write(newCredentials);
                }
            } finally {
                if (crossProcessLock != null) {
                    crossProcessLock.release();
                }
            }
        }
        store.publish(newCredentials);

        store.executor.execute(new ViewRunnable(1, store));
    }

    @Override
    public final void run() {
        Object obj = this.x;
        int i = this.w;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                // Runs the runnable in listItem.x at most once, clearing it afterwards; a null
                // runnable does nothing.
                n_2 listItem = (n_2) obj;
                Runnable pending = listItem.x;
                if (pending != null) {
                    pending.run();
                    listItem.x = null;
                    return;
                }
                return;
            case 2:
                q_2.a((q_2) obj);
                return;
            // Reached for id 3 and for any id without its own case; x must be an EditText.
            default:
                View inputEditText = (EditText) obj;
                Intrinsics.checkNotNullParameter(inputEditText, "$inputEditText");
                inputEditText.requestFocus();
                return;
            case 4:
                Activity activity = (Activity) obj;
                Object recreatorLock = ActivityRecreator.lock;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    boolean success = false;
                    // API 28 and up recreate through the public method only.
                    if (sdkVersion >= 28) {
                        Class activityClass = RecreateReflection.activityClass;
                        activity.recreate();
                        success = true;
                    } else {
                        Class activityClass = RecreateReflection.activityClass;
                        // API 26/27 need the hidden relaunch method; older versions recreate directly.
                        boolean isOreo = sdkVersion == 26 || sdkVersion == 27;
                        Method relaunchMethod = RecreateReflection.relaunchMethod;
                        // The reflective path is skipped, leaving success false, when API 26 or 27
                        // lacks the relaunch method or when neither stop method was found.
                        if (!(isOreo && relaunchMethod == null
                                || RecreateReflection.performStopMethod == null && RecreateReflection.stopActivityMethod == null)) {
                            try {
                                Object token = RecreateReflection.activityTokenField.get(activity);
                                // A null token or thread leaves success false, so the plain
                                // recreate below runs.
                                if (token != null) {
                                    Object thread = RecreateReflection.activityThreadField.get(activity);
                                    if (thread != null) {
                                        Application app = activity.getApplication();
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        app.registerActivityLifecycleCallbacks(callbacks);

                                        Handler handler = RecreateReflection.handler;
                                        // Posted tasks wrap the relaunch: one with the callbacks
                                        // and token is queued before it, and one with the app and
                                        // callbacks is queued in finally, even if the relaunch
                                        // throws.
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                        try {
                                            if (isOreo) {
                                                // The relaunch method takes nine arguments, with the
                                                // token first.
                                                Object[] params = new Object[9];
                                                params[0] = token;
                                                params[1] = null;
                                                params[2] = null;
                                                params[3] = 0;
                                                params[4] = Boolean.FALSE;
                                                params[5] = null;
                                                params[6] = null;
                                                params[7] = Boolean.FALSE;
                                                params[8] = Boolean.FALSE;
                                                relaunchMethod.invoke(thread, params);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.j_2(app, callbacks, 3));
                                        }
                                        success = true;
                                    }
                                }
                            } catch (Throwable th) {
                            }
                        }
                    }
                    // Any failure, including a throwable swallowed in the reflective path, ends in
                    // a plain recreate.
                    if (!success) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ArrayList<View> views = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(views, "$transitioningViews");
                z0_2.a(4, views);
                return;
            case 6:
                androidx.fragment.app.a0_2 fragment = (androidx.fragment.app.a0_2) obj;
                h1_2 childManager = fragment.k0;
                Bundle bundle = fragment.z;
                // Hands the saved bundle in z to the child manager, then clears z so a later run
                // cannot apply it again.
                childManager.A.b(bundle);
                fragment.z = null;
                return;
            case 7:
                n0_2 owner = (n0_2) obj;
                n0_2 sharedOwner = n0_2.E;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // When x is 0, y is set and ON_PAUSE is dispatched through B.
                if (owner.x == 0) {
                    owner.y = true;
                    owner.B.e(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs w at 0 and y set; z then records that it was sent.
                if (owner.w == 0 && owner.y) {
                    owner.B.e(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.z = true;
                    return;
                }
                return;
            case 8:
                a();
                return;
            case 9:
                ActionSubject subject = (ActionSubject) obj;
                subject.getClass();
                ActionRunnable callback = new ActionRunnable(6, subject);
                ((ActionObserver) subject.d).submit(callback);
                return;
            case 11:
                SideSheetTask task = (SideSheetTask) obj;
                // Cleared before the settle check, so the task is marked not scheduled while it
                // runs.
                task.scheduled = false;
                SideSheetDragHelper sideSheetDragHelper = ((SideSheetBehavior) task.sheet).i;
                // While settle() reports true, the task is queued again with the same callback;
                // once it stops, behavior.y(callback) runs only when behavior.h is 2.
                if (sideSheetDragHelper != null && sideSheetDragHelper.settle()) {
                    task.runWhenIdle(task.callback);
                    return;
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior) task.sheet;
                    if (behavior.h == 2) {
                        behavior.y(task.callback);
                    }
                    return;
                }
            case 12:
                ((PopupHost) obj).setActive(true);
                return;
            case 13:
                PopupController intermediatePopupSpinner = (PopupController) obj;
                // The popup's current showing state is copied into both setPopupShowing and the
                // showing field, keeping them equal.
                boolean popupShowing = intermediatePopupSpinner.popup.isPopupShowing();
                intermediatePopupSpinner.setPopupShowing(popupShowing);
                intermediatePopupSpinner.showing = popupShowing;
                return;
            case 14:
                b();
                return;
            case 15:
                SpeechController speechController = (SpeechController) obj;
                Intrinsics.checkNotNullParameter(speechController, "this$0");
                ((SpeechRecognizer) speechController.recognizer).stopListening();
                return;
        }
    }

    // Rethrows a checked exception (from close()) without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
