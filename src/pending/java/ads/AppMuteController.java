package ads;

import android.os.RemoteException;

import app.ads.client.AdsRuntime;
import app.ads.init.InitStatus;
import app.ads.log.AdsLog;
import o7.Continuation;
import app.coroutines.SafeContinuation;
import app.lang.Outcome;
import app.util.Guards;

/**
 * Mutes the app through the ads runtime, then resumes the waiting continuation with true.
 */
public final class AppMuteController {
    public final Continuation muteState;

    public AppMuteController(SafeContinuation cvar) {
        this.muteState = cvar;
    }

    public final void setAppMuted(InitStatus status) {
        AdsRuntime runtime = AdsRuntime.getInstance();
        synchronized (runtime.lock) {
            // The runtime lock is held across the check and the call. The check rejects use before
            // initialization.
            Guards.checkState("MobileAds.initialize() must be called prior to setting app muted state.", runtime.manager != null);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                runtime.manager.setAppMuted(true);
            } catch (RemoteException e) {
                // The failure is only logged, and the continuation below still resumes with true.
                AdsLog.error("Unable to set app mute state.", e);
            }
        }
        Continuation muteState = this.muteState;
        int marker = Outcome.marker;
        muteState.resumeWith(Boolean.TRUE);
    }
}
