package app.message

import androidx.annotation.StringRes

/** Collects the text of a user message (the error kinds of app.core.SettingsDelegateKind fill it). */
class MessageBuilder {
    /** String resource of the message; 0 until text is called. */
    @StringRes
    var textRes: Int = 0
        private set

    fun text(@StringRes resId: Int) {
        textRes = resId
    }
}
