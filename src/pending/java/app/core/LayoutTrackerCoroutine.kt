package app.core

import android.view.View
import h4.Coroutines
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

public suspend fun ProducerScope<Boolean>.trackLayout(view: View, withViewTree: Boolean) {
    val uninitialized = Coroutines.computeVisibility(v = view, withViewTree = withViewTree)
    // The initial state is sent before the listener is added, so collectors start with a value.
    trySend(uninitialized)

    val ready = LayoutReadyListener(channel = this, view = view, withViewTree = withViewTree)
    val observer = view.viewTreeObserver
    observer.addOnGlobalLayoutListener(ready)
    // Removal goes through the observer captured at registration.
    awaitClose {
        observer.removeOnGlobalLayoutListener(ready)
    }
}
