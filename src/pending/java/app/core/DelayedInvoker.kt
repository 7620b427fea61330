package app.core

import o4.ThemeUtils

internal suspend fun delayedInvoke(action: suspend () -> Unit, delayMs: Long) {
    // The action runs before the pause, not after it.
    action()
    ThemeUtils.delay(delayMs)
}
