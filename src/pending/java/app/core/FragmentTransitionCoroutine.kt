package app.core

import android.view.ViewGroup
import androidx.fragment.app.a0_2
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun HasStateHolder.fragmentTransition(fragment: a0_2) {
    val stateProvider = this.stateHolder as ObserverRegistry
    // Parks this coroutine in the registry until it gets resumed from there
    if (stateProvider.hasObservers) {
        suspendCancellableCoroutine<Unit> { cont ->
            stateProvider.observers.add(cont)
            // Removing the continuation on cancellation keeps the registry from holding one that
            // can't be resumed.
            cont.invokeOnCancellation { stateProvider.observers.remove(cont) }
        }
    }

    val fragmentView = fragment.a0
    var handled = false

    val viewParent = if (fragmentView != null) {
        fragmentView.parent
    } else {
        null
    }

    val parent = viewParent as? ViewGroup

    // l0 is called only once: through m0.y_2.a when the view has a ViewGroup parent, otherwise
    // directly below.
    if (parent != null) {
        m0.y_2.a(parent, Runnable { fragment.l0() })
        parent.invalidate()
        handled = true
    }

    if (!handled) {
        fragment.l0()
    }
}
