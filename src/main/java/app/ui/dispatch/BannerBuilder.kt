package app.ui.dispatch

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Fills a message banner (a Snackbar): its text and an optional action. */
class BannerBuilder(@JvmField val snackbar: Snackbar) {
    fun message(@StringRes res: Int) {
        snackbar.setText(res)
    }

    fun action(@StringRes res: Int, listener: View.OnClickListener) {
        snackbar.setAction(res, listener)
    }
}
