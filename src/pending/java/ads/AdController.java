package ads;

import kotlinx.coroutines.flow.Flow;
import app.coroutine.ShownState;
import kotlin.coroutines.Continuation;
import app.core.ConsentStatus;

/**
 * initialize suspends. Consent, purchase and refresh state are exposed as flows and state holders.
 */
public interface AdController {

    void updateBannerSize(int newWidth, int newHeight);

    Flow getConsentManager();

    ConsentStatus getConsentState();

    Object initialize(Continuation continuation);

    String getAdUnitId();

    ShownState getRefreshCounter();

    Flow getRemoveAdPurchased();

    boolean scheduleRefresh(int delaySeconds);
}
