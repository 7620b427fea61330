/*
 * Turns the interstitial load callback into a resumed coroutine. The continuation given at
 * construction gets the loaded InterstitialAd, or an AdFailure built from the SDK error message.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.coroutines.Continuation;
import app.coroutines.Coroutines;
import kotlin.Result;

public final class AdStateListener extends InterstitialAdLoadCallback {

    public final Continuation state;

    public AdStateListener(Continuation cvar) {
        this.state = cvar;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Result.Companion marker = Result.Companion;
        // Only the error message survives; it is wrapped by Coroutines.createFailure, so the
        // waiting side receives an AdFailure and not the LoadAdError.
        state.resumeWith(Coroutines.createFailure(new AdFailure((String) adError.getMessage())));
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        Result.Companion marker = Result.Companion;
        state.resumeWith(ad);
    }
}
