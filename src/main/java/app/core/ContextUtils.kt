/*
 * Provides helpers that find the activity, context or fragment manager behind an activity,
 * fragment or application, plus theme, permission, device-id, debug and toast utilities. The
 * resolvers call error() for unsupported receivers. Every theme lookup writes into one shared
 * TypedValue. The facade name and the trailing aliases give Java callers their own names for these
 * functions.
 */
@file:JvmName("ContextUtils")

package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.AttrRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * resolveThemeAttr reuses this buffer, so it holds only the most recent lookup.
 */
@JvmField
val sharedTypedValue = TypedValue()

/**
 * The new Job is a child of the parent scope's Job. Cancelling the parent cancels this scope, but
 * cancelling this scope leaves the parent running.
 */
fun createScope(scope: CoroutineScope): CoroutineScope {
	val context = scope.coroutineContext
	return CoroutineScope(context + Job(scope.coroutineContext[Job]))
}

/**
 * On non-debuggable builds the throwable is silently dropped.
 */
fun Context.rethrowIfDebuggable(e: Throwable) {
	if (isDebuggable()) throw e
}

fun lazyValue(name: String) = lazy(NamedInitializer(name))

/**
 * A plain Activity that is not a ComponentActivity fails the cast. A detached Fragment makes
 * requireActivity throw.
 */
fun ComponentCallbacks.getActivityFrom(): ComponentActivity = when (this) {
	is Activity -> this as ComponentActivity
	is Fragment -> requireActivity()
	else -> error("Can't find activity for $this")
}

fun Activity.getContentView(): View = findViewById<View>(android.R.id.content)!!

fun ComponentCallbacks.getContextFrom(): Context = when (this) {
	is Activity -> this
	is Fragment -> requireContext()
	is Application -> this
	else -> error("Can't find context for $this")
}

/**
 * For a Fragment this is its child manager, not the manager that hosts it.
 */
fun ComponentCallbacks.getFragmentManagerFrom(): FragmentManager = when (this) {
	is FragmentActivity -> supportFragmentManager
	is Fragment -> childFragmentManager
	else -> error("Can't find fragment manager for $this")
}

/**
 * Follows the cause chain to its end, so A caused by B caused by C returns C. A self-referencing
 * cause stops the walk.
 */
fun Throwable.getRootCause(): Throwable {
	val cause = cause.let { if (it == this) null else it }
	if (cause != null) return cause.getRootCause()
	return this
}

fun getAppName(context: Context): String {
	val applicationInfo = context.applicationInfo
	// Falls back to the package name when there is no application info or label.
	return applicationInfo?.loadLabel(context.packageManager)?.toString() ?: context.packageName
}

fun Context.resolveThemeAttr(@AttrRes attrRes: Int): Int {
	val theme = this.theme
	theme.resolveAttribute(attrRes, sharedTypedValue, true)
	return sharedTypedValue.data
}

@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String {
	// Produces the MD5 of ANDROID_ID as 32 lowercase hex characters, two per digest byte. A null
	// id hashes the text "emulator" instead.
	val digest = MessageDigest.getInstance("md5")
	val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
		?: "emulator"
	return digest.digest(androidId.toByteArray()).joinToString("", "", "") { String.format("%02x", it) }
}

/** Returns the readable label of [perm], or [perm] itself when the permission is unknown. */
fun Context.getPermissionLabel(perm: String): String {
	return try {
		var label = packageManager.getPermissionInfo(perm, 0).loadLabel(packageManager).toString()
		if (label.isNotEmpty()) {
			// Only the first character is uppercased, so "read contacts" becomes "Read contacts";
			// an empty label stays empty.
			label = label[0].toString().uppercase() + label.substring(1)
		}
		label
	} catch (e: PackageManager.NameNotFoundException) {
		perm
	}
}

/**
 * An empty collection returns true.
 */
fun Context.hasAllPermissions(perms: Collection<String>): Boolean = perms.all { perm ->
	ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
}

fun Context.isDebuggable(): Boolean =
	(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/**
 * The receiver must resolve to an activity through getActivityFrom, or this throws.
 */
fun ComponentCallbacks.setKeepScreenOn(enable: Boolean) {
	if (enable) getActivityFrom().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	else getActivityFrom().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

@MainThread
fun Context.showToastRes(@StringRes res: Int, longDuration: Boolean): Unit =
	showToast(getString(res), longDuration)

@MainThread
fun Context.showToast(message: String, longDuration: Boolean) {
	Toast.makeText(this, message, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

// Names the Java callers of the ContextUtils facade use for the functions above.

@JvmField
val typedValue: TypedValue = sharedTypedValue

/**
 * Same result as resolveThemeAttr, so it shares the same TypedValue buffer.
 */
fun getThemeColor(context: Context, @AttrRes attrRes: Int): Int = context.resolveThemeAttr(attrRes)

fun getFragmentManager(owner: ComponentCallbacks): FragmentManager = owner.getFragmentManagerFrom()

fun ensureContext(owner: ComponentCallbacks): Context = owner.getContextFrom()

/**
 * Identical to ensureContext; both delegate to getContextFrom.
 */
fun contextOf(owner: ComponentCallbacks): Context = owner.getContextFrom()

fun activityOf(owner: ComponentCallbacks): ComponentActivity = owner.getActivityFrom()
