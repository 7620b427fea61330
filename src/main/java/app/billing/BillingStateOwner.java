/*
 * Adds to BillingOwner a stateFlow accessor that returns an ActionHost.
 */
package app.billing;

import app.dictionary.ActionHost;

public interface BillingStateOwner extends BillingOwner {
    ActionHost stateFlow();
}
