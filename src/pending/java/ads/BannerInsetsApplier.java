package ads;

import app.coroutines.Coroutines;
import app.functions.TwoArgFunction;
import app.graphics.EdgeInsets;
import app.lang.UnitValue;
import app.reflect.LambdaBase;
import app.util.KotlinHelpers;
import tech.dravalia.ads.banner.DefaultBannerAdLayout;

/**
 * Sets left and right insets as banner padding and leaves top unset. Bottom is applied only when
 * applyBottomInset is true.
 */
public final class BannerInsetsApplier extends LambdaBase implements TwoArgFunction {

    public final boolean applyBottomInset;

    public BannerInsetsApplier(boolean z) {
        super(2);
        this.applyBottomInset = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultBannerAdLayout bannerAdLayout = (DefaultBannerAdLayout) obj;
        EdgeInsets insets = (EdgeInsets) obj2;
        KotlinHelpers.checkNotNullParameter(insets, "it");
        KotlinHelpers.checkNotNull(bannerAdLayout);
        Integer num = insets.left;
        Integer num2 = insets.bottom;
        // Unboxing makes bottom mandatory: null throws here even when the bottom inset is not
        // applied.
        num2.intValue();
        Coroutines.updatePadding(bannerAdLayout, num, null, insets.right, !this.applyBottomInset ? null : num2, 2);
        return UnitValue.INSTANCE;
    }
}
