package common

/** Host of the app's screens: gives the current UI state. */
interface CommonHost {
    val currentUiState: UiState
}
