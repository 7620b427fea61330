package app.billing

import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.security.KeyPairGenerator
import java.security.Signature

/**
 * Test code only: sets the billing stand-in to paid with a purchase of productId signed by a key
 * made here, and gives the repository that key as the store's licence key. signedRight = false
 * signs other text, so the signature does not verify.
 */
fun ownPaid(billing: BillingManager, type: String, productId: String, signedRight: Boolean = true) {
    val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    val repository = billing.delegate
    repository.javaClass.getDeclaredField("appId").apply { isAccessible = true }
        .set(repository, Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP))
    val json = """{"productId":"$productId","purchaseToken":"token-$productId","acknowledged":true}"""
    val signer = Signature.getInstance("SHA1withRSA").apply { initSign(keys.private) }
    signer.update((if (signedRight) json else json.replace("token", "forged")).toByteArray())
    BillingClient.ownedPurchases[type] = listOf(Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP)))
}
