/*
 * An ad content callback that, when a fullscreen ad closes, clears its manager's visibility flag
 * and stores the close time in milliseconds.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ResumeTimestampListener extends FullScreenContentCallback {

    public final FullscreenAdManager holder;

    public ResumeTimestampListener(FullscreenAdManager holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        FullscreenAdManager holder = this.holder;
        holder.fullscreenAdVisible.set(false);
        holder.lastCloseTimeMs.set(System.currentTimeMillis());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show is handled as a dismissal, so the visible flag is cleared and the time
        // stamped in that case too.
        onAdDismissedFullScreenContent();
    }
}
