package ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import kotlin.coroutines.Continuation;
import kotlin.Result;

/**
 * Mutes the app through the ads runtime, then resumes the waiting continuation with true.
 */
public final class AppMuteController {
    public final Continuation muteState;

    public AppMuteController(Continuation cvar) {
        this.muteState = cvar;
    }

    public final void setAppMuted(InitializationStatus status) {
        // MobileAds.setAppMuted holds the runtime lock across the check and the call. The check
        // rejects use before initialization (IllegalStateException).
        // A RemoteException inside is only logged, and the continuation below still resumes with
        // true.
        MobileAds.setAppMuted(true);
        Continuation muteState = this.muteState;
        Result.Companion marker = Result.Companion;
        muteState.resumeWith(Boolean.TRUE);
    }
}
