package ads

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.coroutine.ShownState
import app.ads.BannerController
import app.core.ContextUtils
import f3.AdSize
import f3.AdView
import feedback.FeedbackHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.ads.banner.DefaultBannerAdLayout
import tech.dravalia.voicenotes.MainActivity
import views.awaitLayout

suspend fun bannerLayoutCoroutine(
    layout: DefaultBannerAdLayout,
    holder: Ref.ObjectRef<CoroutineScope?>,
    activity: ComponentActivity,
    visible: Boolean,
) {
    // 0 is View.VISIBLE and 8 is View.GONE; only the VISIBLE case goes on to load an ad.
    layout.setVisibility(if (visible) 8 else 0)
    // The previous scope is cancelled and old views are removed before the early return, so a
    // hidden layout keeps no ad and no running work.
    holder.element?.cancel()
    layout.removeAllViews()
    if (layout.getVisibility() != 0) return

    // Stored in holder so the next call can cancel it.
    holder.element = ContextUtils.createScope(activity.lifecycleScope)
    // Not laid out yet: suspend once before reading the measured width
    if (!layout.isLaidOut()) awaitLayout()
    // Usable width in pixels, without horizontal padding.
    val adaptiveWidth = layout.getMeasuredWidth() - layout.getPaddingLeft() - layout.getPaddingRight()
    View.inflate(layout.getContext(), R.layout.banner_layout, layout)
    val container = layout.findViewById<ViewGroup>(R.id.bannerLayoutAdmobRoot)
    val adView = AdView(layout.getContext())
    adView.id = R.id.bannerLayoutAdmob
    adView.adUnitId = layout.bannerAdUnitId
    val adSize: AdSize
    if (adaptiveWidth > 0) {
        // Anchored adaptive size: width in dp, height limited by the screen height
        val adContext = adView.context
        // Example: 1080 px at density 2.625 gives 411 dp.
        val widthDp = (adaptiveWidth / adView.resources.displayMetrics.density).toInt()
        val resources: Resources? = adContext?.let { (it.applicationContext ?: it).resources }
        val displayMetrics: DisplayMetrics? = resources?.displayMetrics
        val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }
        // -1 means the metrics were unavailable, so the fixed AdSize.l is used.
        if (screenHeightDp == -1) {
            adSize = AdSize.l
        } else {
            // Example: screen 891 dp tall gives 134, capped to 90.
            val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
            val height = when {
                // Example: 411 dp falls to the last branch, 411 / 320 * 50 = 64.
                widthDp > 655 -> Math.round(widthDp / 728.0f * 90.0f)
                widthDp > 632 -> 81
                widthDp > 526 -> Math.round(widthDp / 468.0f * 60.0f)
                widthDp > 432 -> 68
                else -> Math.round(widthDp / 320.0f * 50.0f)
            }
            // Never below 50, even when maxHeight is smaller; the example gives 411x64.
            adSize = AdSize(widthDp, Math.max(Math.min(height, maxHeight), 50))
        }
        adSize.d = true
    } else {
        // No measured width, so the fixed AdSize.j is used.
        adSize = AdSize.j
    }
    adView.adSize = adSize
    container.addView(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // Set earlier in this call; throws if it became null while suspended.
    val scope = checkNotNull(holder.element)
    val holderLocal = FeedbackHolder(scope, activity, (activity as MainActivity).appSettings, checkNotNull(layout.admob))
    BannerController(scope, activity, holderLocal.shownState as ShownState, (activity as MainActivity).appSettings, checkNotNull(layout.home))
}
