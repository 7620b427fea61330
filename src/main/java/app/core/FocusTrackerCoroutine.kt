package app.core

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View?>.trackFocus(decoratedContentView: View) {
    val focusedView = decoratedContentView.findFocus()
    // The current focus is sent before any change, so collectors start with a value. It may be
    // null.
    this.trySend(focusedView)
    val focusChangeListener = GlobalFocusChangeListener(this)
    val treeObserver = decoratedContentView.getViewTreeObserver()
    treeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    // The listener stays registered until the channel closes or the collector is cancelled; it is
    // removed through the captured observer while that is alive, else the view's current one.
    awaitClose {
        val current = if (treeObserver.isAlive) treeObserver else decoratedContentView.viewTreeObserver
        current.removeOnGlobalFocusChangeListener(focusChangeListener)
    }
}
