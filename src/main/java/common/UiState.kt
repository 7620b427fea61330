package common

/** State of the screen shown by a CommonHost. */
class UiState
