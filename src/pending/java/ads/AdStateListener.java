package ads;

import app.ads.callback.AdLoadCallback;
import app.ads.sdk.AdLoadError;
import o7.Continuation;
import app.coroutines.Coroutines;
import app.coroutines.SafeContinuation;
import app.lang.Outcome;
import com.google.android.gms.internal.ads.hb;

/**
 * Turns load callbacks into a continuation result: the loaded ad on success, an AdFailure with the
 * error message on failure.
 */
public final class AdStateListener extends AdLoadCallback {

    public final Continuation state;

    public AdStateListener(SafeContinuation cvar) {
        this.state = cvar;
    }

    @Override
    public final void onAdFailed(AdLoadError adError) {
        int marker = Outcome.marker;
        state.resumeWith(Coroutines.createFailure(new AdFailure((String) adError.message)));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        hb ad = (hb) obj;
        int marker = Outcome.marker;
        state.resumeWith(ad);
    }
}
