package common

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.View
import android.widget.Toast

/** The activity's content view (android.R.id.content). */
fun Activity.contentView(): View = checkNotNull(findViewById<View>(android.R.id.content))

/** Debug checks run only in a debuggable build. */
fun Context.isDebugChecksEnabled(): Boolean =
    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/** Logs an error that the app survives. */
fun reportError(error: Throwable) {
    Log.e("reportError", error.message, error)
}

fun Context.showToast(textRes: Int, long: Boolean) {
    Toast.makeText(this, textRes, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
