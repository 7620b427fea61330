package app.banner

import android.view.View
import app.ui.dispatch.BannerBuilder
import com.google.android.material.snackbar.Snackbar

/** Shows a long message banner at the bottom of this view's window, filled by block. */
fun View.show(block: (BannerBuilder) -> Any?) {
    val snackbar = Snackbar.make(this, "", Snackbar.LENGTH_LONG)
    block(BannerBuilder(snackbar))
    snackbar.show()
}
