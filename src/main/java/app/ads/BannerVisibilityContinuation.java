/*
 * Suspend-lambda object that sets the banner container's visibility from two boolean inputs,
 * applying the result synchronously within each call.
 */
package app.ads;

import android.view.View;

import kotlin.coroutines.Continuation;
import app.coroutines.Coroutines;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

// Shows the banner only while neither flag is set.
public final class BannerVisibilityContinuation extends SuspendLambda
		implements Function3<Object, Object, Object, Object> {

	public final BannerController banner;

	public boolean adReady;
	public boolean adLoading;

	public BannerVisibilityContinuation(
			BannerController banner,
			Continuation continuation) {
		super(3, continuation);
		this.banner = banner;
	}

	@Override
	public Object invoke(
			Object adShown,
			Object adLoading,
			Object continuation) {
		// Each call builds a fresh instance holding the two inputs and runs its body immediately;
		// the unboxing casts throw if either argument is not a non-null Boolean.
		BannerVisibilityContinuation handler =
				new BannerVisibilityContinuation(banner, (Continuation) continuation);
		handler.adReady   = (boolean) adShown;
		handler.adLoading = (boolean) adLoading;
		Unit unit = Unit.INSTANCE;
		handler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object result) {
		Coroutines.throwOnFailure(result);

        // For example, adShown false with adLoading true still gives GONE.
        banner.container.setVisibility(
                (adLoading || adReady) ? View.GONE : View.VISIBLE
        );

		return Unit.INSTANCE;
	}
}
