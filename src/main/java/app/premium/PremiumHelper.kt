package app.premium

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * What the free-version limits need from the billing host (app.dictionary.ActionHost): a context
 * for the paywall message and whether premium (remove_ads) is owned.
 */
interface PremiumHelper {
    val context: Context

    /** true once premium is owned; stays false while billing answers unpaid. */
    fun purchaseState(): Flow<Boolean>
}
