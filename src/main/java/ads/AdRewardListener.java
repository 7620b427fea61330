/*
 * Turns the app-open ad load callback into a resumed coroutine. The continuation given at
 * construction is resumed with the loaded AppOpenAd on success, or with an AdFailure carrying the
 * SDK's error message on failure.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import kotlin.coroutines.Continuation;
import app.coroutines.Coroutines;
import kotlin.Result;

public final class AdRewardListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final Continuation state;

    public AdRewardListener(Continuation cvar) {
        this.state = cvar;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Result.Companion marker = Result.Companion;
        // The LoadAdError is not passed on; only its message goes forward, wrapped by
        // Coroutines.createFailure.
        state.resumeWith(Coroutines.createFailure(new AdFailure((String) adError.getMessage())));
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        Result.Companion marker = Result.Companion;
        state.resumeWith(ad);
    }
}
