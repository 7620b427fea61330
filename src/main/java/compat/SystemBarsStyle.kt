package compat

import android.graphics.Color
import android.os.Build
import common.SystemBarsAppearance

/**
 * System bar colors for an edge-to-edge window, by the lowest API level that supports them. Bars
 * that can't get dark icons keep a dark scrim so their light icons stay readable.
 */
enum class SystemBarsStyle {
    /** Both bars transparent; icons follow the theme; the system keeps no contrast scrim. */
    API_29 {
        override fun applyTo(appearance: SystemBarsAppearance) {
            val window = appearance.window
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
            appearance.controller.isAppearanceLightStatusBars = !appearance.isNightMode
            appearance.controller.isAppearanceLightNavigationBars = !appearance.isNightMode
        }
    },

    /** Transparent status bar; the navigation bar gets a scrim matching the theme. */
    API_26 {
        override fun applyTo(appearance: SystemBarsAppearance) {
            val window = appearance.window
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = if (appearance.isNightMode) DARK_SCRIM else LIGHT_SCRIM
            appearance.controller.isAppearanceLightStatusBars = !appearance.isNightMode
            appearance.controller.isAppearanceLightNavigationBars = !appearance.isNightMode
        }
    },

    /** Transparent status bar; navigation icons can't be dark, so that bar gets the dark scrim. */
    API_23 {
        override fun applyTo(appearance: SystemBarsAppearance) {
            val window = appearance.window
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = DARK_SCRIM
            appearance.controller.isAppearanceLightStatusBars = !appearance.isNightMode
        }
    },

    /** No dark icons on either bar: both get the dark scrim. */
    BASE {
        override fun applyTo(appearance: SystemBarsAppearance) {
            val window = appearance.window
            window.statusBarColor = DARK_SCRIM
            window.navigationBarColor = DARK_SCRIM
        }
    };

    abstract fun applyTo(appearance: SystemBarsAppearance)

    private companion object {
        val LIGHT_SCRIM = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
        val DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    }
}
