package app.core

import android.view.View
import app.util.Coroutines
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

public suspend fun ProducerScope<Boolean>.trackLayout(view: View, withViewTree: Boolean) {
    val uninitialized = Coroutines.isViewVisible(view, withViewTree)
    // The initial state is sent before the listener is added, so collectors start with a value.
    trySend(uninitialized)

    val ready = LayoutReadyListener(this, view, withViewTree)
    val observer = view.viewTreeObserver
    observer.addOnGlobalLayoutListener(ready)
    // Removal goes through the observer captured at registration while it is alive, else the view's current one.
    awaitClose {
        val current = if (observer.isAlive) observer else view.viewTreeObserver
        current.removeOnGlobalLayoutListener(ready)
    }
}
