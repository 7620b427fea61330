package ads

import android.os.RemoteException
import com.google.android.gms.internal.ads.al
import com.google.android.gms.internal.ads.ds
import com.google.android.gms.internal.ads.gb
import com.google.android.gms.internal.ads.ll
import com.google.android.gms.internal.ads.tf
import com.google.android.gms.internal.ads.ue
import f3.AdRequest
import coroutines.bridge.x_2
import app.menu.g_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import m3.c3_2
import m3.j0_2
import m3.p_2
import m3.r_2
import o3.h0_2

suspend fun adRequestCoroutine(adRequest: AdRequest, manager: AdManager): Any? {
    val application = manager.application
    // Throws before any load starts when no test device id is set.
    val testDeviceId = checkNotNull(manager.testDeviceId)
    // Suspends until AdLoadListener resumes the continuation with the result.
    return suspendCoroutine { continuation: Continuation<Any?> ->
        val listener = AdLoadListener(continuation)
        // Start the ad load; the listener resumes the continuation
        x_2.p(application, "Context cannot be null.")
        x_2.p(adRequest, "AdRequest cannot be null.")
        // The load must start on the main thread.
        x_2.k("#008 Must be called on the main UI thread.")
        ue.a(application)
        // When both flags are true, the load runs on the background executor; otherwise it runs
        // inline below.
        if (tf.d.k() as Boolean && r_2.d.c.a(ue.q9) as Boolean) {
            ds.b.execute(g_2(application, testDeviceId, adRequest, listener, 4, 0))
        } else {
            val requestParcel = adRequest.a
            val adapterCreator = ll()
            try {
                val adSizeParcel = c3_2.e()
                val clientApi = p_2.f.b
                val adManager = m3.g_2(clientApi, application, adSizeParcel, testDeviceId, adapterCreator)
                    .d(application, false) as j0_2?
                if (adManager != null) {
                    // The listener is attached before the request is sent, so no callback is
                    // missed.
                    adManager.B2(gb(listener, testDeviceId))
                    adManager.a3(al.n(application, requestParcel))
                }
            } catch (e: RemoteException) {
                h0_2.l("#007 Could not call remote method.", e)
            }
        }
    }
}
