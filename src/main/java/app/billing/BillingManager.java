/*
 * Wraps a BillingRepository as a BillingController. The PremiumBilling calls are null-checked and
 * forwarded to the repository, while the added members use state this class owns. setReason passes
 * its text to Coroutines.emitEvent on the MutableSharedFlow that purchaseState2 returns. The
 * repository's productsFlow is transformed and held as a StateFlow in the given lifecycle scope.
 * premiumFlow2 returns that StateFlow, and offerFlow maps it again.
 */
package app.billing;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.jvm.internal.Intrinsics;
import app.core.EventSource;
import app.coroutine.TransformedSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.settings2.MappedFlow;
import app.tasks.Coroutines;
import app.util.FlowUtils;

import java.util.Set;

public final class BillingManager implements BillingController, PremiumBilling {
    public final PremiumBilling delegate;
    /**
     * The fixed id "premium" is what premiumId returns and what clearPremium hands to the
     * repository.
     */
    public final String premiumId;
    public final Set premiumIds;
    public final MutableSharedFlow premiumFlow;
    public final StateFlow offerState;

    public BillingManager(LifecycleCoroutineScopeImpl lifecycleScope, BillingRepository billingRepository, Set premiumIds) {
        this.delegate = billingRepository;
        this.premiumId = "premium";
        this.premiumIds = premiumIds;
        this.premiumFlow = Coroutines.newEventSource(0, false, 31);
        // premiumFlow2 and offerFlow both read this one flow, built once here from the
        // repository's productsFlow rather than from the delegate's own flows.
        this.offerState = FlowUtils.toStateSource(new TransformedSource(billingRepository.productsFlow, 4, this), lifecycleScope, com.google.android.gms.internal.measurement.o0_2.H, null);
    }

    @Override
    public final EventSource purchaseState() {
        return this.delegate.purchaseState();
    }

    @Override
    public final MutableSharedFlow purchaseState2() {
        return this.premiumFlow;
    }

    @Override
    public final void subscribe(String subId, String offerToken) {
        Intrinsics.checkNotNullParameter(subId, "subId");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        this.delegate.subscribe(subId, offerToken);
    }

    @Override
    public final StateFlow premiumFlow2() {
        return this.offerState;
    }

    @Override
    public final String premiumId() {
        return this.premiumId;
    }

    @Override
    public final void setReason(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Coroutines.emitEvent(this.premiumFlow, reason);
    }

    @Override
    public final StateFlow premiumFlow() {
        return this.delegate.premiumFlow();
    }

    @Override
    public final EventSource offerState() {
        return this.delegate.offerState();
    }

    @Override
    public final Flow offerFlow() {
        // Each call wraps offerState in a new MappedFlow; no mapped flow is kept between calls.
        return new MappedFlow(this.offerState, 4);
    }

    @Override
    public final void consumePurchase(String inappId) {
        Intrinsics.checkNotNullParameter(inappId, "inappId");
        this.delegate.consumePurchase(inappId);
    }

    @Override
    public final void clearPremium() {
        // Clearing premium goes through the repository's acknowledge with the fixed "premium" id.
        // This is the same call acknowledge makes with a caller's id.
        this.delegate.acknowledge(this.premiumId);
    }

    @Override
    public final void acknowledge(String subId) {
        Intrinsics.checkNotNullParameter(subId, "subId");
        this.delegate.acknowledge(subId);
    }

    @Override
    public final EventSource restoreState() {
        return this.delegate.restoreState();
    }
}
