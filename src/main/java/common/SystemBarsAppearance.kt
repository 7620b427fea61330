package common

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** What a SystemBarsStyle needs to style the bars: the window, night mode and the insets controller. */
class SystemBarsAppearance(
    val window: Window,
    val isNightMode: Boolean,
    val controller: WindowInsetsControllerCompat,
)
