package common

/** Whether the banner area is shown. */
data class BannerState(val visible: Boolean = false)
