package ads;

import app.ads.callback.AdLoadCallback;
import app.ads.fullscreen.FullscreenAd;
import app.ads.sdk.AdLoadError;
import o7.Continuation;
import app.coroutines.Coroutines;
import app.coroutines.SafeContinuation;
import app.lang.Outcome;

/**
 * Turns load callbacks into a continuation result: the fullscreen ad on success, an AdFailure with
 * the error message on failure.
 */
public final class AdRewardListener extends AdLoadCallback {

    public final Continuation state;

    public AdRewardListener(SafeContinuation cvar) {
        this.state = cvar;
    }

    @Override
    public final void onAdFailed(AdLoadError adError) {
        int marker = Outcome.marker;
        state.resumeWith(Coroutines.createFailure(new AdFailure((String) adError.message)));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullscreenAd ad = (FullscreenAd) obj;
        int marker = Outcome.marker;
        state.resumeWith(ad);
    }
}
