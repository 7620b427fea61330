package app.langdialog

import ru.babushkinanatoly.development.voicenotepad.R

/**
 * A row of the recognition-mode choice: a mode ([Text]) or "ask every time" ([None]).
 */
sealed class RecOptionValue {
    data class Text(@JvmField val value: RecMode) : RecOptionValue()

    data object None : RecOptionValue()

    fun titleRes(): Int = when (this) {
        is Text -> when (value) {
            RecMode.Standard -> R.string.af_rec_mode_standard
            RecMode.Continuous -> R.string.af_rec_mode_continuous
        }
        None -> R.string.af_ask_every_time
    }
}

/** The stored choice: None while the mode is asked every time, else the stored mode. */
fun LangViewModel.currentRecOption(): RecOptionValue =
    if (noRecOption.value == true) RecOptionValue.None else RecOptionValue.Text(recOption.value as RecMode)
