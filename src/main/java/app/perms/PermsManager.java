package app.perms;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * App-wide permissions service, built at once by the component with the process lifecycle.
 * request asks for permissions in the activity in front (an AskPermsWorkflow); the workflow posts
 * requests (one Unit per finished request) and results (the granted map with the request extras).
 */
public final class PermsManager implements PermsProvider {
    public final Application application;
    public final Lifecycle lifecycle;
    public final MutableSharedFlow<Unit> requests = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Pair<Map<String, Boolean>, Bundle>> results = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    private FragmentActivity resumedActivity;

    public PermsManager(Application application, Lifecycle lifecycle) {
        this.application = application;
        this.lifecycle = lifecycle;
        application.registerActivityLifecycleCallbacks(new ResumedActivityTracker());
    }

    /**
     * Asks for perms in the resumed activity; args travel with the results. A refusal there shows
     * the no-permissions dialog. Nothing happens while no activity is in front.
     */
    public final void request(Collection<String> perms, Bundle args) {
        FragmentActivity activity = this.resumedActivity;
        if (activity == null) {
            return;
        }
        HashSet<String> set = new HashSet<>(perms);
        BuildersKt.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PermsGrantedCoroutineKt.awaitPermsGranted(activity, set, args, (p, b) -> Boolean.TRUE, continuation));
    }

    /** Keeps the activity in front, for request. */
    private final class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity instanceof FragmentActivity) {
                resumedActivity = (FragmentActivity) activity;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
