package app.clicks;

import android.content.ComponentCallbacks;

import app.billing.BillingController;
import app.billing.BillingOwner;
import app.core.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the subscription offers from the settings screen (kind 0): the billing posts the
 * subscription's details, which the activity shows as the product dialog.
 */
public final class FragmentClick extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;
    public final int kind;

    public FragmentClick(ComponentCallbacks fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BillingController billing = (BillingController) ((BillingOwner) ContextUtils.getActivityFrom(this.fragment)).billingController();
        billing.acknowledge(billing.premiumId());
        return Unit.INSTANCE;
    }
}
