/*
 * Contract for the ad subsystem: it resizes and refreshes the banner, initializes through a
 * coroutine, and exposes consent, purchase and refresh state as flows and channels.
 */
package ads;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import app.core.EventChannel;

public interface AdController {

    void updateBannerSize(int newWidth, int newHeight);

    Flow getConsentManager();

    EventChannel getConsentState();

    /**
     * Kotlin suspend signature: the caller passes its continuation and gets either the result or
     * the suspension marker back.
     */
    Object initialize(Continuation continuation);

    String getAdUnitId();

    StateFlow getRefreshCounter();

    Flow getRemoveAdPurchased();

    boolean scheduleRefresh(int delaySeconds);
}
