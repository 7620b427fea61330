package app.langdialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recognition mode picked in SelectRecModeDialog (null until one is picked or the stored one
 * arrives); kept across recreation of the dialog.
 */
class RecModeViewModel : ViewModel() {
    @JvmField
    val selectedMode = MutableStateFlow<RecMode?>(null)
}
