package common

/** Host with a banner area at the bottom of its window. */
interface BannerHost {
    val bannerState: BannerState
}
