package app.core

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun HasStateHolder.fragmentTransition(fragment: Fragment) {
    val stateProvider = this.stateHolder as ObserverRegistry
    // Parks this coroutine in the registry until it gets resumed from there
    if (stateProvider.active) {
        suspendCancellableCoroutine<Unit> { cont ->
            stateProvider.observers.add(cont)
            // Removing the continuation on cancellation keeps the registry from holding one that
            // can't be resumed.
            cont.invokeOnCancellation { stateProvider.observers.remove(cont) }
        }
    }

    val fragmentView = fragment.view
    var handled = false

    val viewParent = if (fragmentView != null) {
        fragmentView.parent
    } else {
        null
    }

    val parent = viewParent as? ViewGroup

    // startPostponedEnterTransition is called only once: through OneShotPreDrawListener.add when
    // the view has a ViewGroup parent, otherwise directly below.
    if (parent != null) {
        OneShotPreDrawListener.add(parent, Runnable { fragment.startPostponedEnterTransition() })
        parent.invalidate()
        handled = true
    }

    if (!handled) {
        fragment.startPostponedEnterTransition()
    }
}
