/*
 * A zero-argument function that builds a FullscreenAdManager from an AdManager. It passes on the
 * manager's scope, initialized flag, last refresh time and remove-ad flow, plus a
 * CreateAdRequestRef bound to that manager. The kind fixed at construction picks the load
 * coroutine and the leading int: kind 0 uses AdRequestCoroutine with 4, and any other kind uses
 * AppOpenLoadCoroutine with 1.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadAction extends Lambda implements Function0 {

    public final int kind;
    public final AdManager source;

    public AdLoadAction(AdManager source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Each call builds a new FullscreenAdManager and caches nothing, so two calls share the
     * AdManager's state objects but not the returned manager.
     */
    public final FullscreenAdManager loadAd() {
        int kind = this.kind;
        AdManager manager = source;
        switch (kind) {
            case 0:
            {
                AdRequestCoroutine requestCoroutine = new AdRequestCoroutine(manager, null);
                return new FullscreenAdManager(manager.scope, 4, manager.initialized, manager.lastRefreshTime, manager.removeAdPurchased, new CreateAdRequestRef(manager), requestCoroutine);
            }
            default:
            {
                AppOpenLoadCoroutine loadCoroutine = new AppOpenLoadCoroutine(manager, null);
                return new FullscreenAdManager(manager.scope, 1, manager.initialized, manager.lastRefreshTime, manager.removeAdPurchased, new CreateAdRequestRef(manager), loadCoroutine);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, because loadAd does the switching on kind itself.
        switch (kind) {
            case 0: return loadAd();
            default: return loadAd();
        }
    }
}
