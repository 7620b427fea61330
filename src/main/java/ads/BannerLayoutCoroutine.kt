package ads

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.BannerController
import app.core.createScope
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import feedback.FeedbackHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ads.LifecycleFlowCollector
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
    // Only the VISIBLE case goes on to load an ad.
    layout.setVisibility(if (visible) View.VISIBLE else View.GONE)
    // The previous scope is cancelled and old views are removed before the early return, so a
    // hidden layout keeps no ad and no running work.
    holder.element?.cancel()
    layout.removeAllViews()
    if (layout.getVisibility() != View.VISIBLE) return

    // Stored in holder so the next call can cancel it.
    holder.element = createScope(activity.lifecycleScope)
    // Not laid out yet: suspend once before reading the measured width
    if (!layout.isLaidOut()) layout.awaitLayout()
    // Usable width in pixels, without horizontal padding.
    val adaptiveWidth = layout.getMeasuredWidth() - layout.getPaddingLeft() - layout.getPaddingRight()
    View.inflate(layout.getContext(), R.layout.banner_layout, layout)
    val container = layout.findViewById<ViewGroup>(R.id.bannerLayoutAdmobRoot)!!
    val adView = AdView(layout.getContext())
    adView.id = R.id.bannerLayoutAdmob
    adView.adUnitId = layout.adUnitId
    val adSize: AdSize
    if (adaptiveWidth > 0) {
        // Anchored adaptive size: width in dp, height limited by the screen height
        val adContext = adView.context
        // Example: 1080 px at density 2.625 gives 411 dp.
        val widthDp = (adaptiveWidth / adView.resources.displayMetrics.density).toInt()
        // The SDK reads the screen height in dp from the context's resources; when the metrics are
        // unavailable it gives AdSize.INVALID. Otherwise the height follows the width (728x90,
        // 81, 468x60, 68, then 320x50 scaled), limited to 15% of the screen height and to 90, and
        // never below 50; e.g. 411 dp on an 891 dp screen gives 411x64.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContext, widthDp)
    } else {
        // No measured width, so the fixed AdSize.BANNER is used.
        adSize = AdSize.BANNER
    }
    adView.adSize = adSize
    container.addView(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // Set earlier in this call; throws if it became null while suspended.
    val scope = checkNotNull(holder.element)
    // The AdView is resumed, paused and destroyed with the activity (LifecycleHandler kind 0).
    scope.launch(block = LifecycleFlowCollector(activity, adView))
    val holderLocal = FeedbackHolder(scope, activity, (activity as MainActivity).appSettings, checkNotNull(layout.admob))
    BannerController(scope, activity, holderLocal.shownState, (activity as MainActivity).appSettings, checkNotNull(layout.home))
}
