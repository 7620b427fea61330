/*
 * Joins BillingScreen, ResultProvider and BillingStateOwner into one type and adds no members.
 */
package app.billing;

import app.core.ResultProvider;

public interface BillingHost extends BillingScreen, ResultProvider, BillingStateOwner {
}
