package ui

import com.google.android.material.snackbar.Snackbar

/** How long a message stays on screen. */
enum class MessageStyle(val duration: Int) {
    PRIMARY(Snackbar.LENGTH_LONG),
}
