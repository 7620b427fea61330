// Library internals that stood in CommonHelper.kt in the first commit (AdMob/OMID WebView bridge, AdMob
// internals, Tink key (de)serialisers, media3 lookups, the DataStore migration runner, the lifecycle report-fragment
// setup): no job of the app uses them and their libraries are not served, so they wait here for good (README).
package app.helpers

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.lifecycle.ReportFragment

import com.google.android.gms.internal.ads.a61
import com.google.android.gms.internal.ads.c41
import com.google.android.gms.internal.ads.d00
import com.google.android.gms.internal.ads.d41
import com.google.android.gms.internal.ads.e41
import com.google.android.gms.internal.ads.e81
import com.google.android.gms.internal.ads.f51
import com.google.android.gms.internal.ads.fb1
import com.google.android.gms.internal.ads.jt0
import com.google.android.gms.internal.ads.k41
import com.google.android.gms.internal.ads.k81
import com.google.android.gms.internal.ads.l41
import com.google.android.gms.internal.ads.mx0
import com.google.android.gms.internal.ads.n41
import com.google.android.gms.internal.ads.o91
import com.google.android.gms.internal.ads.q51
import com.google.android.gms.internal.ads.r5_2
import com.google.android.gms.internal.ads.s40
import com.google.android.gms.internal.ads.ss
import com.google.android.gms.internal.ads.v8_2
import com.google.android.gms.internal.ads.w60
import com.google.android.gms.internal.ads.wr0
import com.google.android.gms.internal.ads.x51
import com.google.android.gms.internal.ads.x81
import com.google.android.gms.internal.ads.y51
import com.google.android.gms.internal.ads.yb1
import com.google.android.gms.internal.ads.z21

import java.lang.reflect.Constructor
import java.security.GeneralSecurityException

open class CommonHelperLibraryCopies : o1.d_2, m.a_2, com.google.android.gms.internal.ads.o_2, ss, s40, wr0,
    d00, q51, f51, mx0 {

    override fun a_5(): Any {
        val built: Any?
        try {
            // Looks up the builder by name at run time, so the media3 effect classes need not be
            // present when this class loads; any lookup or invocation failure surfaces as
            // IllegalStateException.
            val clazz = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
            built = clazz.getMethod("build").invoke(clazz.getConstructor().newInstance())
        } catch (e: Exception) {
            throw IllegalStateException(e)
        }
        built!!
        try {
            return built as w60
        } catch (e: Exception) {
            throw IllegalStateException(e)
        }
    }

    companion object {
        @JvmStatic
        fun evaluateScript(webView: WebView?, script: String?) {
            if (webView == null || TextUtils.isEmpty(script)) {
                return
            }
            // Falls back to a javascript: URL when evaluateJavascript throws
            // IllegalStateException.
            try {
                webView.evaluateJavascript(script, null)
            } catch (e: IllegalStateException) {
                webView.loadUrl("javascript: $script")
            }
        }

        @JvmStatic
        suspend fun <T> runSuspendingAll(
            owner: CommonHelper,
            migrations: List<DataMigration<T>>,
            initializerApi: InitializerApi<T>
        ) {
            // Cleanups are collected during the update but run only after updateData returns, so a
            // cleanup never runs for data that was not written.
            val cleanUps = mutableListOf<suspend () -> Unit>()
            initializerApi.updateData { startingData ->
                var data = startingData
                // Migrations run in list order inside one transaction; each sees the previous
                // one's output, and only those whose shouldMigrate returned true get their cleanUp
                // queued.
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Every cleanup runs even if an earlier one fails; the first failure is thrown with
            // later ones attached as suppressed.
            var runningException: Throwable? = null
            val iterator = cleanUps.iterator()
            while (iterator.hasNext()) {
                try {
                    iterator.next().invoke()
                } catch (throwable: Throwable) {
                    val failure = runningException
                    if (failure == null) {
                        runningException = throwable
                    } else {
                        failure.addSuppressed(throwable)
                    }
                }
            }
            if (runningException != null) {
                throw runningException
            }
        }


        @JvmStatic
        fun initLifecycleDispatcher(activity: Activity) {
            // From API 29 lifecycle events come from activity callbacks; the report fragment is
            // still added below.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
            }
            val fragmentManager = activity.fragmentManager
            val fragment =
                fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
            // The tag lookup keeps a second call from adding another fragment;
            // executePendingTransactions attaches it at once, so a repeat call in the same frame
            // finds it.
            if (fragment == null) {
                fragmentManager.beginTransaction()
                    .add(
                        ReportFragment(),
                        "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
                    )
                    .commit()
                fragmentManager.executePendingTransactions()
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun g(serialization: a61): e.b_2 {
        val parser = n41.a
        // Rejects serialisations of any other key type before parsing the bytes.
        if (!(serialization as x51).a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
        }
        try {
            val protoKey = k81.y(serialization.c, fb1.b)
            if (protoKey.v() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val prefixType = serialization.e
            // Ordinals 2 and 4 map to the same prefix value; any ordinal outside 1..4 is rejected.
            return k41.j(
                when (prefixType.ordinal) {
                    1 -> l41.b
                    2 -> l41.c
                    3 -> l41.d
                    4 -> l41.c
                    else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.a())
                },
                v8_2.w(protoKey.z().c()),
                serialization.f
            )
        } catch (exception: yb1) {
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun l(parameters: z21): y51 {
        val key = parameters as d41
        val serializer = e41.a
        val keyData = x81.v()
        keyData.f("type.googleapis.com/google.crypto.tink.AesGcmKey")
        val format = e81.w()
        format.d()
        e81.z(format.x as e81, key.a)
        keyData.g((format.b() as e81).c())
        // Unknown variants throw rather than fall back to a default prefix.
        val prefixType: o91 = when (key.b) {
            c41.b -> o91.TINK
            c41.c -> o91.CRUNCHY
            c41.d -> o91.RAW
            else -> throw GeneralSecurityException("Unable to serialize variant: " + key.b)
        }
        keyData.e(prefixType)
        return y51.a(keyData.b() as x81)
    }


    override fun r(request: Int, value: Any?) {
    }

    override fun d_5(o: Any?) {
        (o as m3.a_2<*>).q()
    }

    fun translateView(
        left: Float,
        top: Float,
        right: Float,
        path: PathBuilder
    ) {
        path.lineTo(left, 0.0f)
    }

    open fun callOmidBridge(webView: WebView?, methodName: String, vararg args: Any?) {
        if (webView == null) {
            jt0.a.booleanValue()
            return
        }
        val sb = StringBuilder(128)
        // The call is guarded so pages without omidBridge do nothing. callOmidBridge(wv,
        // "setState", "foreground", 1) yields
        // if(window.omidBridge!==undefined){omidBridge.setState("foreground",1)}.
        sb.append("if(window.omidBridge!==undefined){omidBridge.")
        sb.append(methodName)
        sb.append("(")
        val length = args.size
        if (length > 0) {
            for (i in 0..<length) {
                val obj = args[i]
                // null becomes an empty string, strings starting with "{" pass through as object
                // literals, other strings are quoted, and other values use toString.
                if (obj == null) {
                    sb.append("\"\"")
                } else if (obj is String) {
                    val str = obj.toString()
                    if (str.startsWith("{")) {
                        sb.append(str)
                    } else {
                        sb.append('\"').append(str).append('\"')
                    }
                } else {
                    sb.append(obj)
                }
                sb.append(",")
            }
            // Drops the trailing comma after the last argument.
            sb.setLength(sb.length - 1)
        }
        sb.append(")}")
        val sb2 = sb.toString()
        val handler: Handler? = webView.getHandler()
        // The script is posted to the WebView's own thread when called from another looper.
        if (handler != null && !handler.looper.equals(Looper.myLooper())) {
            handler.post(r5_2(this, webView, sb2, 7))
        } else {
            evaluateScript(webView, sb2)
        }
    }


    /**
     * Returns the FlacExtractor constructor taking an int only when the native library reports
     * itself available, otherwise null; Class.forName throws if the FLAC classes are absent.
     */
    override fun a(): Constructor<*>? {
        val clazz = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
        if (true == clazz.getMethod("isAvailable").invoke(null))
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
            .asSubclass(com.google.android.gms.internal.ads.s_2::class.java)
            .getConstructor(Int::class.javaPrimitiveType)
        return null
    }
}
