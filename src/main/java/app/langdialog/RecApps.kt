package app.langdialog

import android.content.Intent
import android.net.Uri

/**
 * The app that provides speech recognition when the device has none.
 */
object RecApps {
    const val GOOGLE_APP = "com.google.android.googlequicksearchbox"

    /** The store page of the recognition app. */
    @JvmStatic
    fun installIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_APP"))
}
