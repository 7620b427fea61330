package app.security

import android.util.Base64
import android.util.Log
import com.android.billingclient.api.Purchase
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

private const val TAG = "PurchaseVerification"

/**
 * Whether the store signed this purchase's JSON with the app's licence key (the Base64 X.509 RSA
 * public key from the Play Console), checked with SHA1withRSA as Play signs purchases. Fails
 * closed: a key that doesn't decode or parse, a missing signature, or any error gives false.
 */
fun Purchase.isVerified(base64PublicKey: String): Boolean {
    val signature = signature
    if (base64PublicKey.isBlank() || signature.isNullOrBlank()) return false
    return try {
        val key: PublicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
        val verifier = Signature.getInstance("SHA1withRSA")
        verifier.initVerify(key)
        verifier.update(originalJson.toByteArray(Charsets.UTF_8))
        verifier.verify(Base64.decode(signature, Base64.DEFAULT))
    } catch (e: Exception) {
        Log.w(TAG, "Purchase signature not verified", e)
        false
    }
}
