/*
 * Runs the upstream billing call and returns whatever the premium helper's valueOrPaywall makes of
 * its result.
 */
package app.note

import app.billing.Result as BillingResult

internal class MapFirstSuspend(
    private val upstream: suspend () -> BillingResult<*>,
    private val owner: NoteEditorViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val result: BillingResult<*> = upstream()
        return owner.premiumHelper.valueOrPaywall(result)
    }
}
