/*
 * A coroutine body bound to a banner layout and a parent ViewGroup. On each run it pushes the
 * banner's current root window insets into the group, then registers a PreDrawRemover on the
 * group's view tree observer. The run is synchronous: invoke creates a fresh copy and calls its
 * body straight away, and nothing here suspends.
 */
package ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.coroutines.Continuation;
import app.coroutines.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.PreDrawRemover;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util.KotlinHelpers;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import tech.dravalia.ads.banner.DefaultBannerAdLayout;

public final class BannerLayoutCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DefaultBannerAdLayout layout;
    public final ViewGroup group;

    public BannerLayoutCoroutine2(DefaultBannerAdLayout layout, ViewGroup group, Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.group = group;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean visible = (Boolean) obj;
        Continuation completion = (Continuation) obj2;
        // Because the body is called directly and not through a dispatcher, invoke always returns
        // Unit and never the suspension marker.
        BannerLayoutCoroutine2 bv = (BannerLayoutCoroutine2) create(visible, completion);
        Unit unit = Unit.INSTANCE;
        bv.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerLayoutCoroutine2(layout, group, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons cvar = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        DefaultBannerAdLayout bannerAdLayout = layout;
        // This is null while the banner is not attached to a window. In that case nothing is
        // dispatched, but the pre-draw listener is still added.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(bannerAdLayout);
        ViewGroup group = this.group;
        if (insets != null) {
            ViewCompat.dispatchApplyWindowInsets(group, insets);
        }
        KotlinHelpers.checkNotNullParameter(group, "<this>");
        ViewTreeObserver treeObserver = group.getViewTreeObserver();
        // Every run adds one more listener, which is built from this observer and the group.
        PreDrawRemover preDrawListener = new PreDrawRemover(treeObserver, group);
        treeObserver.addOnPreDrawListener(preDrawListener);
        return Unit.INSTANCE;
    }
}
