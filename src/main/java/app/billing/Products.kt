package app.billing

import app.security.isVerified
import com.android.billingclient.api.Purchase
import org.json.JSONObject

/**
 * The product ids of the purchases whose signature verifies against the app's licence key.
 */
class Products(val ids: List<String>)

/**
 * Keeps the purchases signed with [appId] (the licence key; a key that doesn't verify keeps none)
 * and collects their product ids, read from "productIds" or the older "productId".
 */
fun List<Purchase>.toState(appId: String): Products = Products(
    filter { it.isVerified(appId) }.flatMap { purchase ->
        val json = JSONObject(purchase.originalJson)
        if (json.has("productIds")) {
            val array = json.optJSONArray("productIds") ?: return@flatMap emptyList()
            (0 until array.length()).map { i -> array.optString(i) }
        } else if (json.has("productId")) {
            listOf(json.optString("productId"))
        } else emptyList()
    },
)
