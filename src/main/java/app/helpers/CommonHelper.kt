/*
 * Gathers unrelated Android helpers: companion utilities match parenthesized strings, build a
 * feedback email, push lifecycle events, run a Room query with cancellation and delete emoji spans
 * around the cursor, while instance methods share text or a written file. Sharing runs from
 * shareText, which first sends the text directly and, when that throws, writes it to a file
 * through buildShareUri on the shared fileShareHelper instance and sends a content URI instead.
 * The companion holds one mutable current reference plus fixed preset instances that any caller
 * can reach. Many of the interface callbacks do nothing or return a constant.
 */
package app.helpers

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.TransactionTooLargeException
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.view.inputmethod.InputConnection
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.emoji2.text.EmojiSpan
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry


import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.room.RoomDatabase
import com.google.android.ump.FormError
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionBase

import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.security.GeneralSecurityException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import app.core.getActivityFrom
import app.core.getAppName
import app.core.getContextFrom
import app.core.getRootCause
import common.reportError
import app.core.WriteFileTask
import app.notes.db.NoteQueryCallable
import extensions.ActivityExtensions

/**
 * Implements a menu presenter callback, an arch Function and a coroutine context key, but the
 * shown overrides return constants and keep no state.
 */
open class CommonHelper() : MenuPresenter.Callback, androidx.arch.core.util.Function<Any?, Any?>,
    CoroutineContext.Key<CoroutineContext.Element> {

    /**
     * Both secondary constructors ignore their arguments and delegate to the no-argument
     * constructor.
     */
    constructor(value: Any?) : this()

    constructor(values: IntArray, animator: ValueAnimator) : this()

    /**
     * Only logs the form error's message; nothing is rethrown or retried.
     */
    fun c(g: FormError) {
        Log.e(
            "UserMessagingPlatform",
            "Failed to load and cache a form, error=" + g.message
        )
    }

    /**
     * Returns null for every input, including null.
     */
    override fun apply(input: Any?): Any? {
        return null
    }

    fun a_4() {
    }

    /**
     * The preset instances are separate plain CommonHelper objects shared process-wide; only
     * current can be reassigned, and it starts as null.
     */
    companion object {
        @JvmField
        var current: CommonHelper? = null
        @JvmField
        val defaultHelper = CommonHelper()
        @JvmField
        val webBridge = CommonHelper()
        @JvmField
        val sharingHelper = CommonHelper()
        @JvmField
        val dialogHelper = CommonHelper()
        @JvmField
        val tokenHelper = CommonHelper()
        @JvmField
        val lifecycleHelper = CommonHelper()
        @JvmField
        val viewHelper = CommonHelper()
        @JvmField
        val emojiHelper = CommonHelper()
        @JvmField
        val formHelper = CommonHelper()
        @JvmField
        val keyHelper = CommonHelper()
        @JvmField
        val mediaHelper = CommonHelper()
        @JvmField
        val cryptoHelper = CommonHelper()
        @JvmField
        val networkHelper = CommonHelper()
        @JvmField
        val fileShareHelper = CommonHelper()

        /**
         * True when the strings are equal, or when current is a single balanced parenthesized
         * group whose trimmed inside equals actual. For example, current "( x )" with actual "x"
         * gives true, but "(a)(b)" fails because the outer group closes before the last character.
         */
        @JvmStatic
        fun isSameOrParenthesized(
            current: String,
            actual: String?
        ): Boolean {
            // Covers the case where both are empty, since an empty current otherwise always gives
            // false.
            if (current == actual) return true
            var depth = 0
            var lp = 0
            if (current.isNotEmpty()) {
                var i = 0
                var matched = false
                while (i < current.length) {
                    val ch = current[i]
                    // lp counts characters visited, so comparing it with the length detects an
                    // outer group that closes before the final character.
                    val isFirst = (lp++) == 0
                    if (isFirst && ch != '(') break
                    if (ch == '(') depth++ else if (ch == ')') {
                        depth--
                        if (depth == 0 && lp != current.length) break
                    }
                    i++
                    if (i >= current.length) {
                        matched = depth == 0
                    }
                }
                // lp is reused here as the result flag: 1 only when the whole string was one group
                // ending at depth zero.
                lp = if (matched) 1 else 0
            } else {
                lp = 0
            }
            // Exactly one outer pair is stripped, so "((a))" matches "(a)" but not "a".
            return lp != 0 && current.substring(
                1,
                current.length - 1
            ).trim() == actual
        }

        /**
         * Builds a SENDTO intent whose subject is the app name with its package and whose body
         * lists SDK level, device, app version and, when given, the throwable's stack trace.
         */
        @JvmStatic
        fun createFeedbackEmail(
            owner: ComponentActivity,
            supportEmail: String,
            subject: Throwable?
        ): Intent {
            val context: Context = owner.getContextFrom()
            val appName = "${getAppName(context)} (${context.packageName})"
            val debugInfo = StringBuilder()
            debugInfo.append("Android SDK version: ${Build.VERSION.SDK_INT}").append('\n')
            debugInfo.append("Device: ${Build.MANUFACTURER} ${Build.MODEL}").append('\n')
            // Flags 0 request only the basic package info needed for the version name and code.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            debugInfo.append("App version: ${packageInfo.versionName} (${packageInfo.versionCode})").append('\n')
            if (subject != null) {
                val error = StringWriter()
                val printWriter = PrintWriter(error)
                subject.printStackTrace(printWriter)
                printWriter.flush()
                debugInfo.append("Error details: ".plus(error.toString())).append('\n')
            }
            val body =
                debugInfo.append('\n').toString()
            // A bare mailto: URI with ACTION_SENDTO limits the resolving apps to those that handle
            // mailto, while the recipient travels in EXTRA_EMAIL.
            return Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                .putExtra(Intent.EXTRA_SUBJECT, appName)
                .putExtra(Intent.EXTRA_TEXT, body)
        }

        /**
         * Acts only when the activity's lifecycle is a LifecycleRegistry; any other lifecycle is
         * left untouched without error.
         */
        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        /**
         * Runs the callable and returns its result, rethrowing whatever it throws; cancelling the
         * calling coroutine cancels both the signal and the background job.
         */
        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        suspend fun callWithCancellation(
            owner: RoomDatabase,
            cancellationSignal: CancellationSignal,
            callable: NoteQueryCallable
        ): Any? {
            // Inside an open transaction the callable runs directly on the calling thread, the one
            // that holds the transaction.
            if (owner.isOpenInternal && owner.inTransaction()) {
                return callable.call()
            }
            // TransactionElement and its dispatcher are internal to Room.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val context = coroutineContext[androidx.room.TransactionElement]?.transactionDispatcher ?: Coroutines.queryDispatcher(owner)
            // The job is launched in GlobalScope, so it is not a child of the caller and
            // cancellation is linked only through invokeOnCancellation below.
            return suspendCancellableCoroutine<Any?> { continuation ->
                val job = GlobalScope.launch(context) {
                    try {
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                // Cancelling the signal lets the running query be aborted, not just the coroutine
                // waiting on it.
                continuation.invokeOnCancellation {
                    cancellationSignal.cancel()
                    job.cancel()
                }
            }
        }

        /**
         * Returns true only when it deleted text: the range around a collapsed cursor is widened
         * to whole emoji spans and removed, so a caller can skip its own deletion. Null arguments,
         * negative lengths, no selection, a non-empty selection or no emoji spans in range all
         * return false.
         */
        @JvmStatic
        fun deleteEmojiSpans(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inclusive: Boolean
        ): Boolean {
            if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var actualStart = selectionStart
            var actualEnd = selectionEnd
            // When inclusive, the lengths count code points; otherwise they count chars and are
            // simply clamped to the text.
            if (inclusive) {
                // Walk back by code points; -1 marks an out-of-range start or a broken surrogate pair
                var location = Math.max(beforeLength, 0)
                var i = actualStart
                var hasReplacementChar = false
                actualStart = -1
                // A cursor outside the text leaves actualStart at -1, which makes the method
                // return false.
                if (i >= 0 && editable.length >= i && location >= 0) {
                    while (true) {
                        if (location == 0) {
                            actualStart = i
                            break
                        }
                        if (--i < 0) {
                            // Reaching the start of the text ends the walk at 0 unless a low
                            // surrogate is still waiting for its high half.
                            actualStart = if (hasReplacementChar) -1 else 0
                            break
                        }
                        // Example: text "a" followed by one emoji is three chars; with the cursor
                        // at 3 and beforeLength 1, the low surrogate at 2 sets the flag, the high
                        // surrogate at 1 consumes the one code point, and actualStart becomes 1.
                        val ch = editable[i]
                        if (hasReplacementChar) {
                            if (!Character.isHighSurrogate(ch)) {
                                break
                            }
                            location--
                            hasReplacementChar = false
                        } else if (!Character.isSurrogate(ch)) {
                            location--
                        } else if (Character.isHighSurrogate(ch)) {
                            break
                        } else {
                            hasReplacementChar = true
                        }
                    }
                }
                // Walk forward by code points in the same way
                location = Math.max(afterLength, 0)
                var j = actualEnd
                var highSurrogate = false
                val length = editable.length
                actualEnd = -1
                if (j >= 0 && length >= j && location >= 0) {
                    while (true) {
                        if (location == 0) {
                            actualEnd = j
                            break
                        }
                        // The end of the text ends the walk at its length unless a high surrogate
                        // is still waiting for its low half.
                        if (j >= length) {
                            actualEnd = if (highSurrogate) -1 else length
                            break
                        }
                        val charAt = editable[j]
                        if (highSurrogate) {
                            if (!Character.isLowSurrogate(charAt)) {
                                break
                            }
                            location--
                            j++
                            highSurrogate = false
                        } else if (!Character.isSurrogate(charAt)) {
                            location--
                            j++
                        } else if (Character.isLowSurrogate(charAt)) {
                            break
                        } else {
                            highSurrogate = true
                            j++
                        }
                    }
                }
                if (actualStart == -1 || actualEnd == -1) {
                    return false
                }
            } else {
                // Non-inclusive example: cursor 5, beforeLength 10 and afterLength 2 in an 6-char
                // text give the range 0 to 6.
                actualStart = Math.max(actualStart - beforeLength, 0)
                actualEnd = Math.min(actualEnd + afterLength, editable.length)
            }
            val spans = editable.getSpans(
                actualStart,
                actualEnd,
                EmojiSpan::class.java
            )
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // Every span touching the range widens it, so an emoji is never partly deleted; a span
            // over 1 to 3 with range 2 to 3 yields 1 to 3.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                actualStart = Math.min(spanStart, actualStart)
                actualEnd = Math.max(spanEnd, actualEnd)
            }
            val start = Math.max(actualStart, 0)
            val end = Math.min(
                actualEnd,
                editable.length
            )
            // The batch brackets the deletion so the input method sees the change as one edit.
            inputConnection.beginBatchEdit()
            editable.delete(start, end)
            inputConnection.endBatchEdit()
            return true
        }

    }

    fun onEnabledChanged(enabled: Boolean) {
    }

    /**
     * Throws when value is null or not an Exception; otherwise always returns an empty string.
     */
    fun d_4(value: Any?): Any {
        value as Exception
        return ""
    }

    override fun onCloseMenu(menu: MenuBuilder, closing: Boolean) {
    }

    /**
     * Returns false for every submenu, leaving it unhandled by this callback.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        return false
    }

    fun o() {
    }

    fun r(request: Int, value: Any?) {
    }

    /**
     * Returns the same instance unchanged.
     */
    fun wrapTransformation(transformation: TransformationMethod): TransformationMethod {
        return transformation
    }

    /**
     * Writes the content to a file through WriteFileTask, exposes it as a FileProvider URI under
     * the authority passed in as action, and wraps a SEND intent for it in a chooser with no
     * title.
     */
    open suspend fun buildShareUri(
        context: Context,
        fileName: String,
        type: String,
        action: String,
        extra: String
    ): Intent {
        // EmptyCoroutineContext keeps the caller's dispatcher, and runInterruptible lets
        // cancellation interrupt the blocking write; the result must be a File or the cast throws.
        val file = runInterruptible(EmptyCoroutineContext, WriteFileTask(context, extra, type, fileName)) as File
        // FileProvider picks the configured root with the longest path that prefixes the file's
        // canonical path and throws IllegalArgumentException when none does. With roots
        // /data/files and /data/files/shared, /data/files/shared/a.txt resolves to the second root
        // with relative path a.txt.
        val build2: Uri = FileProvider.getUriForFile(context, action, file)
        // The MIME type is read back from the content resolver for the provider URI rather than
        // taken from the type argument.
        val intent = Intent("android.intent.action.SEND")
            .setType(context.getContentResolver().getType(build2))
            .addFlags(1)
            .putExtra("android.intent.extra.STREAM", build2)
        return Intent.createChooser(intent, null)
    }

    fun onDestroy() {
    }

    fun onVisibilityChanged(visible: Boolean) {
    }

    fun onFocusChanged(focused: Boolean) {
    }

    fun onStateChanged(running: Boolean) {
    }

    fun isDisabledByDefault(): Boolean {
        return false
    }

    /**
     * Exceptions from the fallback share propagate to the caller; only the first attempt is
     * caught.
     */
    suspend fun shareText(
        context: Fragment,
        text: String,
        extra: String
    ) {
        val owner = context.getActivityFrom()
        try {
            val subject = Intent.createChooser(
                Intent("android.intent.action.SEND")
                    .putExtra("android.intent.extra.TEXT", text as CharSequence)
                    .setType("text/plain"), null
            )
            ActivityExtensions.startIntent(owner, subject)
        } catch (e: Exception) {
            // TransactionTooLargeException is not reported as an error, but it still falls through
            // to the file-based share like every other failure.
            val cause = e.getRootCause()
            if (cause !is TransactionTooLargeException) {
                reportError(e)
            }
            ActivityExtensions.startIntent(
                owner,
                fileShareHelper.buildShareUri(
                    owner,
                    text,
                    extra,
                    "com.example." + owner.getPackageName() + ".fileprovider",
                    "shared"
                )
            )
        }
    }

    /**
     * CommonHelper itself does not extend FunctionBase, so this is true only for a subclass
     * instance that does.
     */
    fun isFallbackHelper(): Boolean {
        return this is FunctionBase<*>
    }

    fun isUnavailable(): Boolean {
        return false
    }

    fun noopInputFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    /**
     * GET_SIGNATURES returns the legacy signatures array as the package manager reports it; an
     * unknown package name throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(pm: PackageManager, pkg: String): Array<out Signature?>? {
        return pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures
    }
}
