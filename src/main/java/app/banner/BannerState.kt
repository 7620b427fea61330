package app.banner

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The AdMob banner's load state: adLoaded is true while the AdView holds a loaded ad, so a new
 * request is made only when it is false (app/coroutine/SuspendLambdaState variant 4).
 */
class BannerState {
    val adLoaded = MutableStateFlow(false)
}
