/*
 * An insets handler for the banner's parent group. The banner always gets the full window insets
 * first. The other children then get either the same insets or, while the banner is visible, a
 * copy with the bottom removed. The handler returns CONSUMED, so the insets go no further than
 * this group.
 */
package ads;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Lambda;
import app.settings2.SwitchedLambda;
import app.util.KotlinHelpers;
import java.util.Iterator;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class BannerWindowInsetsListener extends Lambda implements Function2 {

    public final DefaultBannerAdLayout bannerAd;

    public BannerWindowInsetsListener(DefaultBannerAdLayout layout) {
        super(2);
        bannerAd = layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup onInsets = (ViewGroup) obj;
        WindowInsetsCompat windowInsets = (WindowInsetsCompat) obj2;
        KotlinHelpers.checkNotNullParameter(onInsets, "$this$onInsets");
        KotlinHelpers.checkNotNullParameter(windowInsets, "windowInsets");
        
        WindowInsetsCompat insets2 = windowInsets;
        View view = bannerAd;
        
        // The banner receives the insets before any bottom adjustment is made, so it always sees
        // the real bottom value.
        ViewCompat.dispatchApplyWindowInsets(view, insets2);
        
        // While the banner is visible it takes the bottom inset, so the other children get it as zero.
        KotlinHelpers.checkNotNullExpressionValue(view, "$bannerAd");
        if (view.getVisibility() == View.VISIBLE) {
            Insets insets = windowInsets.getInsets(143);
            KotlinHelpers.checkNotNullExpressionValue(insets, "getInsets(...)");
            
            // The builder depends on the SDK level: 30 and up, then 29, then the base builder for
            // older levels; WindowInsetsCompat.Builder picks it.
            WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets2);
            // Example: left 0, top 24, right 0, bottom 48 become 0, 24, 0, 0 for the remaining
            // children.
            builder.setInsets(143, Insets.of(insets.left, insets.top, insets.right, 0));
            
            insets2 = builder.build();
        }
        
        KotlinHelpers.checkNotNull(insets2);
        Sequence chain = ViewGroupKt.getChildren(onInsets);
        SwitchedLambda predicate = new SwitchedLambda(11, view);
        // With sendWhen set to false, the sequence yields only the children for which the
        // predicate returns false.
        FilteringSequence applyTo = new FilteringSequence(chain, false, predicate);
        Iterator it2 = applyTo.iterator();
        while (it2.hasNext()) {
            View next = (View) it2.next();
            ViewCompat.dispatchApplyWindowInsets(next, insets2);
        }
        
        // The banner and the filtered children have already been served here, so the insets are
        // marked consumed.
        WindowInsetsCompat CONSUMED = WindowInsetsCompat.CONSUMED;
        KotlinHelpers.checkNotNullExpressionValue(CONSUMED, "CONSUMED");
        return CONSUMED;
    }
}
