package ads;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import app.functions.TwoArgFunction;
import app.graphics.EdgeInsets;
import app.reflect.LambdaBase;
import app.settings2.SwitchedLambda;
import app.util.KotlinHelpers;
import app.util.sequence.FilteringSequence;
import app.util.sequence.SequenceIterator;
import app.view.InsetsAnimation;
import app.view.InsetsBuilder;
import app.view.InsetsBuilderApi29;
import app.view.InsetsBuilderApi30;
import app.view.InsetsBuilderBase;
import app.view.NoteContent;
import app.view.TagsMap;

import tech.dravalia.ads.banner.DefaultBannerAdLayout;

/**
 * The banner gets the full insets and the other children get adjusted ones. The result is returned
 * as consumed.
 */
public final class BannerWindowInsetsListener extends LambdaBase implements TwoArgFunction {

    public final DefaultBannerAdLayout bannerAd;

    public BannerWindowInsetsListener(DefaultBannerAdLayout layout) {
        super(2);
        bannerAd = layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup onInsets = (ViewGroup) obj;
        InsetsAnimation windowInsets = (InsetsAnimation) obj2;
        KotlinHelpers.checkNotNullParameter(onInsets, "$this$onInsets");
        KotlinHelpers.checkNotNullParameter(windowInsets, "windowInsets");
        
        InsetsAnimation insets2 = windowInsets;
        View view = bannerAd;
        
        // The banner receives the unmodified insets before any bottom value is removed.
        TagsMap.dispatchApplyWindowInsets(view, insets2);
        
        // While the banner is visible it takes the bottom inset, so the other children get it as zero.
        KotlinHelpers.checkNotNullExpressionValue(view, "$bannerAd");
        if (view.getVisibility() == View.VISIBLE) {
            EdgeInsets insets = windowInsets.getInsets(143);
            KotlinHelpers.checkNotNullExpressionValue(insets, "getInsets(...)");
            
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            // The builder depends on the SDK level: 30 and up, then 29, then the base builder for
            // older levels.
            if (sdk >= 30) {
                builder = new InsetsBuilderApi30(insets2);
            } else if (sdk >= 29) {
                builder = new InsetsBuilderApi29(insets2);
            } else {
                builder = new InsetsBuilderBase(insets2);
            }
            // Same type mask as read above, with bottom forced to 0 and left, top and right kept.
            builder.setInsets(143, EdgeInsets.of(insets.left, insets.top, insets.right, 0));
            
            insets2 = builder.build();
        }
        
        KotlinHelpers.checkNotNull(insets2);
        // Children of the group are filtered by a predicate built from the banner view, and each
        // match gets the adjusted insets.
        NoteContent chain = new NoteContent(0, onInsets);
        SwitchedLambda predicate = new SwitchedLambda(11, view);
        FilteringSequence applyTo = new FilteringSequence(chain, false, predicate);
        SequenceIterator it2 = new SequenceIterator(applyTo);
        while (it2.hasNext()) {
            View next = (View) it2.next();
            TagsMap.dispatchApplyWindowInsets(next, insets2);
        }
        
        // Children are dispatched by hand above, so the consumed value is returned.
        InsetsAnimation CONSUMED = InsetsAnimation.CONSUMED;
        KotlinHelpers.checkNotNullExpressionValue(CONSUMED, "CONSUMED");
        return CONSUMED;
    }
}
