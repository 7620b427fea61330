package ads;

import app.ads.sdk.AdShowError;
import app.coroutines.Coroutines;

public final class ResumeTimestampListener extends Coroutines {

    public final FullscreenAdManager holder;

    public ResumeTimestampListener(FullscreenAdManager holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAdDismissed() {
        FullscreenAdManager holder = this.holder;
        holder.fullscreenAdVisible.set(false);
        holder.lastCloseTimeMs.set(System.currentTimeMillis());
    }

    @Override
    public final void onAdFailedToShow(AdShowError adError) {
        // A failure to show is handled exactly like a dismissal.
        onAdDismissed();
    }
}
