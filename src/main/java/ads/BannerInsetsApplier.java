/*
 * A two-argument function that pads a DefaultBannerAdLayout from the Insets it is given and
 * returns Unit. The applyBottomInset flag decides whether the bottom inset is passed on.
 */
package ads;

import app.coroutines.Coroutines;
import kotlin.jvm.functions.Function2;
import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.util.KotlinHelpers;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class BannerInsetsApplier extends Lambda implements Function2 {

    public final boolean applyBottomInset;

    public BannerInsetsApplier(boolean z) {
        super(2);
        this.applyBottomInset = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultBannerAdLayout bannerAdLayout = (DefaultBannerAdLayout) obj;
        Insets insets = (Insets) obj2;
        KotlinHelpers.checkNotNullParameter(insets, "it");
        KotlinHelpers.checkNotNull(bannerAdLayout);
        Integer num = insets.left;
        Integer num2 = insets.bottom;
        num2.intValue();
        // Top is always passed as null, and bottom is passed as null too unless applyBottomInset
        // is set. Example: with left 16, right 0 and bottom 48, the flag on gives 16, 0, 48, and
        // the flag off passes 16 and 0 with a null bottom.
        Coroutines.updatePadding(bannerAdLayout, num, null, insets.right, !this.applyBottomInset ? null : num2, 2);
        return Unit.INSTANCE;
    }
}
