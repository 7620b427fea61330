// Stands for Kotlin stdlib / AndroidX helpers (Result.throwOnFailure, FontsContractCompat.fetchFonts).
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import kotlin.ResultKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        // A failed boxed Result rethrows its exception here; a successful value passes through
        // with no effect.
        ResultKt.throwOnFailure(result);
    }

    /** FontsContractCompat.fetchFonts without a cancellation signal. */
    public static FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request)
            throws PackageManager.NameNotFoundException {
        // With no cancellation signal the provider query can't be cancelled once started; a
        // missing provider package surfaces as NameNotFoundException.
        return FontsContractCompat.fetchFonts(context, null, request);
    }

    /**
     * Before next replaces current: next's enter transition is postponed, and once next's view is
     * created it starts when next's state holder lets it (app.core.fragmentTransition: after the
     * holder's first data, at once for fragments without a holder).
     */
    public static void applyFragmentTransition(androidx.fragment.app.FragmentManager fragmentManager,
                                               androidx.fragment.app.Fragment current,
                                               androidx.fragment.app.Fragment next) {
        // Postponing before the transaction runs keeps next's enter transition from starting
        // before the callback below decides when it may.
        next.postponeEnterTransition();
        // Passing false registers the callback non-recursively, so it sees views created by
        // fragmentManager's own fragments, not by their child managers.
        fragmentManager.registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment,
                                              android.view.View view, android.os.Bundle savedInstanceState) {
                // Views of other fragments are ignored, and the callback stays registered until
                // next's view appears.
                if (fragment != next) {
                    return;
                }
                // Unregistering first makes the callback fire once, so a later view of next does
                // not start another wait.
                manager.unregisterFragmentLifecycleCallbacks(this);
                if (!(fragment instanceof app.core.HasStateHolder)) {
                    // Without a holder there is nothing to wait for, so the transition starts as
                    // soon as the view exists.
                    fragment.startPostponedEnterTransition();
                    return;
                }
                app.core.HasStateHolder holder = (app.core.HasStateHolder) fragment;
                // The coroutine runs in the view lifecycle's scope, so it is cancelled with the
                // view; the lambda hands its continuation straight to the suspend
                // fragmentTransition.
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> app.core.FragmentTransitionCoroutineKt.fragmentTransition(
                                holder, fragment, (kotlin.coroutines.Continuation) continuation));
            }
        }, false);
    }
}
